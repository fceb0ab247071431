package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.soudui.view.ViewAtyTitle;
import com.app.soudui.view.ViewError;
import com.alromex.youyzhuan.R;

/**
 * Views of the sign screen; signRL is taken by the constructor but not kept as a field.
 */
public abstract class SignActivityBinding extends ViewDataBinding {
    @NonNull
    public final ViewAtyTitle titleBar;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final TextView conDaysText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView signList;
    @NonNull
    public final RecyclerView taskList;
    @NonNull
    public final TextView signNowText;
    @NonNull
    public final View statusBar;
    // The same views under the names the two daily screens read.
    @NonNull
    public final ViewAtyTitle topBar;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView tvSignDays;
    @NonNull
    public final RecyclerView rvSign;
    @NonNull
    public final RecyclerView rvSignDays;
    @NonNull
    public final RecyclerView rvTask;
    @NonNull
    public final RecyclerView rvTasks;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvSignButton;
    @NonNull
    public final View viewStatusBar;
    @NonNull
    public final ViewError viewError;
    // The limited-time sign panel and its texts, which hold no slot; they are found by id.
    @NonNull
    public final View layoutCountdown;
    @NonNull
    public final TextView tvSignTitle;
    @NonNull
    public final TextView tvSignDesc;
    /**
     * SignActivityBindingImpl passes views by position, so swapping two same-typed parameters,
     * such as signList and taskList, still compiles but binds the wrong views.
     */
    public SignActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewAtyTitle titleBar, FrameLayout bannerContainer, TextView conDaysText, NestedScrollView scrollView, RecyclerView signList, RecyclerView taskList, TextView signNowText, RelativeLayout signRL, ViewError viewError, View statusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.bannerContainer = bannerContainer;
        this.conDaysText = conDaysText;
        this.scrollView = scrollView;
        this.signList = signList;
        this.taskList = taskList;
        this.signNowText = signNowText;
        this.statusBar = statusBar;
        this.topBar = titleBar;
        this.adContainer = bannerContainer;
        this.tvSignDays = conDaysText;
        this.rvSign = signList;
        this.rvSignDays = signList;
        this.rvTask = taskList;
        this.rvTasks = taskList;
        this.tvSign = signNowText;
        this.tvSignButton = signNowText;
        this.viewStatusBar = statusBar;
        this.viewError = viewError;
        this.layoutCountdown = _root.findViewById(R.id.layout_countdown);
        this.tvSignTitle = _root.findViewById(R.id.tv_sign_title);
        this.tvSignDesc = _root.findViewById(R.id.tv_sign_desc);
    }
}
