/*
 * Base binding for a dialog layout with a button, a content text view and an image, where a
 * subclass passes the views in and the button view is kept in dialogBtn for callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView dialogBtn;

    public DialogBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView dialogBtn, TextView dialogContent
            , ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogBtn = dialogBtn;
    }
}
