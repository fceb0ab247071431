/*
 * Abstract binding holder for a game dialog layout. It keeps the title, content, logo and two
 * button views in final fields, filled in by the concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.soudui.view.CircularImageView;

public abstract class GameDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView sureButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CircularImageView logoImage;
    /**
     * Arguments arrive in the order cancel, sure, content, title, logo. The subclass must pass its
     * casts in that same order.
     */
    public GameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCannel, TextView btnSure, TextView dialogContent, TextView dialogTitle, CircularImageView ivGameLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = btnCannel;
        this.sureButton = btnSure;
        this.contentText = dialogContent;
        this.titleText = dialogTitle;
        this.logoImage = ivGameLogo;
    }
}
