package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the app update dialog: version and notes, the download progress panel and
 * two buttons. title is kept as speedText and tvPro as statusText; iv is taken but not kept.
 */
public abstract class UpdateDialogBase extends ViewDataBinding {

    public UpdateDialogBase(Object bindingComponent, View root, int localFieldCount
        , TextView cancel
        , TextView dialogContent
        , ImageView iv
        , LinearLayout proLL
        , ProgressBar progressBar
        , TextView size
        , TextView title
        , TextView tvPro
        , TextView update) {
        super(bindingComponent, root, localFieldCount);
        this.updateButton = cancel;
        this.contentView = dialogContent;
        this.progressLayout = proLL;
        this.progressBar = progressBar;
        this.versionView = size;
        this.speedText = title;
        this.statusText = tvPro;
        this.downloadButton = update;
    }

    // views
    @NonNull
    public final TextView updateButton;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView versionView;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView downloadButton;

}
