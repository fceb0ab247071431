package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the sign award dialog: the award text, a confirm button and a close button.
 */
public abstract class AwardDialogBinding2 extends ViewDataBinding {

    public AwardDialogBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageView ivClose
        , TextView tvConfirm
        , TextView tvMessage) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = ivClose;
        this.confirmButton = tvConfirm;
        this.messageText = tvMessage;
    }

    // views
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView messageText;

}
