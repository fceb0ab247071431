/*
 * Abstract binding holder for the sign-in screen layout. The concrete subclass passes the resolved
 * views by position, and the constructor keeps them in final fields. Six fields are second names
 * for views already held, so each pair refers to a single object.
 */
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
    // The same views under the names the daily screen reads.
    @NonNull
    public final ViewAtyTitle topBar;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView tvSignDays;
    @NonNull
    public final RecyclerView rvSign;
    @NonNull
    public final RecyclerView rvTask;
    @NonNull
    public final TextView tvSign;
    /**
     * signRL and viewError are accepted but not kept. The order of all ten view parameters must
     * match the subclass casts.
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
        // statusBar is a plain View and has no alias.
        this.statusBar = statusBar;
        // Pairs: topBar and titleBar, adContainer and bannerContainer, tvSignDays and conDaysText,
        // rvSign and signList, rvTask and taskList, tvSign and signNowText.
        this.topBar = titleBar;
        this.adContainer = bannerContainer;
        this.tvSignDays = conDaysText;
        this.rvSign = signList;
        this.rvTask = taskList;
        this.tvSign = signNowText;
    }
}
