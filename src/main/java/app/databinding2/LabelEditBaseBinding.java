/*
 * Holds a label text and its edit field as public final fields. A subclass finds both views and
 * passes them in. The constructor stores them and forwards the first three arguments to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelEditBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText editView;
    @NonNull
    public final TextView labelView;

    public LabelEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editView
        , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editView = editView;
        this.labelView = labelView;
    }
}
