/*
 * Holds the views of the quick task details page as public final fields, filled once when a
 * subclass constructor passes in the views it mapped. The constructor only forwards
 * localFieldCount to ViewDataBinding and stores each view. Nothing in this class reads or changes
 * the views later.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.soudui.view.CircularImageView;
import com.app.soudui.view.ViewAtyTitle;
import com.app.soudui.view.ViewError;

/**
 * Base binding for the quick task details page: app info, the task steps and the download button.
 * btnAction is the same view as actionButton.
 */
public abstract class GameDownloadBaseBinding extends ViewDataBinding {

    /**
     * Parameters are stored under different names, so a caller must match positions, not field
     * names.
     */
    public GameDownloadBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ViewAtyTitle atyTitle
        , TextView downloadTv
        , CircularImageView ivGame
        , LinearLayout llStepOne
        , ProgressBar progressBar
        , TextView taskTip
        , TextView tvAmount
        , TextView tvContent2
        , TextView tvDesc
        , TextView tvGameName
        , TextView tvLabel
        , TextView tvStepNumThree
        , TextView tvStepNumTwo
        , ViewError viewError) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = atyTitle;
        this.actionButton = downloadTv;
        // Because both fields hold the same TextView, text or a click listener set through one
        // replaces what was set through the other.
        this.btnAction = downloadTv;
        this.iconView = ivGame;
        this.rewardLayout = llStepOne;
        this.progressBar = progressBar;
        this.installHintView = taskTip;
        this.amountText = tvAmount;
        this.contentText = tvContent2;
        this.descriptionText = tvDesc;
        this.appNameText = tvGameName;
        this.taskTypeText = tvLabel;
        // The names cross over: tvStepNumThree becomes secondStepText and tvStepNumTwo becomes
        // firstStepText.
        this.secondStepText = tvStepNumThree;
        this.firstStepText = tvStepNumTwo;
        this.errorView = viewError;
    }

    // views
    @NonNull
    public final ViewAtyTitle titleBar;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView btnAction;
    @NonNull
    public final CircularImageView iconView;
    @NonNull
    public final LinearLayout rewardLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView installHintView;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView appNameText;
    @NonNull
    public final TextView taskTypeText;
    @NonNull
    public final TextView secondStepText;
    @NonNull
    public final TextView firstStepText;
    @NonNull
    public final ViewError errorView;

}
