/*
 * Stores the views of an award dialog that a binding subclass finds and passes in. A text view and
 * two image views are each kept under their own name and again under a role name, and all fields
 * are final and set only in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AwardDialogBase extends ViewDataBinding {

	public AwardDialogBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout LL
        , TextView awardTV
        , ImageView dialogClose
        , ImageView showAD) {
		super(bindingComponent, root, localFieldCount);
        this.awardTV = awardTV;
        this.dialogClose = dialogClose;
        this.showAD = showAD;
        // messageText, confirmButton and closeButton are the same objects as awardTV, showAD and
        // dialogClose.
        this.messageText = awardTV;
        this.confirmButton = showAD;
        this.closeButton = dialogClose;
	}

    // views
    @NonNull
    public final TextView awardTV;
    @NonNull
    public final ImageView dialogClose;
    @NonNull
    public final ImageView showAD;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ImageView confirmButton;
    @NonNull
    public final ImageView closeButton;

}
