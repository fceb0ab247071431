package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a task step header: step number and text, a download button with its progress
 * bar, and a QR-code panel with two actions. downloadRL is taken but not kept.
 */
public abstract class DownloadStepBindingBase extends ViewDataBinding {

    public DownloadStepBindingBase(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout downloadRL
        , TextView downloadTv
        , ProgressBar progressBar
        , ImageView qrCodeImage
        , RelativeLayout qrCodeRL
        , TextView stepDesc
        , TextView stepIndex
        , TextView tvSaveQrcode
        , TextView tvWxScan) {
        super(bindingComponent, root, localFieldCount);
        this.btnStatus = downloadTv;
        this.progressBar = progressBar;
        this.ivLaunch = qrCodeImage;
        this.layoutLaunch = qrCodeRL;
        this.tvStepContent = stepDesc;
        this.tvStepIndex = stepIndex;
        this.actionView = tvSaveQrcode;
        this.tvAction = tvWxScan;
    }

    // views
    @NonNull
    public final TextView btnStatus;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView ivLaunch;
    @NonNull
    public final RelativeLayout layoutLaunch;
    @NonNull
    public final TextView tvStepContent;
    @NonNull
    public final TextView tvStepIndex;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView tvAction;

}
