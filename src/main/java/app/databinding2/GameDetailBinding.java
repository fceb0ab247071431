/*
 * Abstract view-binding holder for a game detail layout. The concrete subclass resolves the views
 * and passes them to the constructor by position, and the constructor keeps them in final fields.
 * Several fields are second names for the same view object, so anything done through one name
 * shows through the other. Because all fields are final, the aliasing is fixed at construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.soudui.view.CircularImageView;
import com.app.soudui.view.ViewAtyTitle;
import com.app.soudui.view.ViewError;

public abstract class GameDetailBinding extends ViewDataBinding {
    @NonNull
    public final ViewAtyTitle titleBar;
    @NonNull
    public final TextView lookExamplesBtn;
    @NonNull
    public final TextView uploadBtn;
    @NonNull
    public final CircularImageView gameIcon;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView stepList;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView gameNameText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView toTopText;
    @NonNull
    public final ViewError errorView;
    @NonNull
    public final ViewError statusView;
    @NonNull
    public final CircularImageView ivIcon;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTaskType;

    /**
     * The parameter order must match the casts in the subclass constructor. bottomRL and ll are
     * accepted but not kept. imageView fills both gameIcon and ivIcon, and viewError fills both
     * errorView and statusView.
     */
    public GameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewAtyTitle titleBar, RelativeLayout bottomRL, TextView lookExamplesBtn, TextView uploadBtn, CircularImageView imageView, LinearLayout ll, NestedScrollView scrollView, RecyclerView stepList, TextView amountText, TextView descText, TextView gameNameText, TextView labelText, TextView toTopText, ViewError viewError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.lookExamplesBtn = lookExamplesBtn;
        this.uploadBtn = uploadBtn;
        this.gameIcon = imageView;
        this.scrollView = scrollView;
        this.stepList = stepList;
        this.amountText = amountText;
        this.descText = descText;
        this.gameNameText = gameNameText;
        this.labelText = labelText;
        this.toTopText = toTopText;
        this.errorView = viewError;
        this.statusView = viewError;
        this.ivIcon = imageView;
        // The tv-prefixed fields alias the text views above: tvAppName is gameNameText, tvAmount
        // is amountText, tvContent is descText and tvTaskType is labelText.
        this.tvAppName = gameNameText;
        this.tvAmount = amountText;
        this.tvContent = descText;
        this.tvTaskType = labelText;
    }
}
