/*
 * Holds four views of a dialog layout as public final fields: title, spacer, content text and a
 * single action text. A subclass finds the views and passes them in. This constructor stores them
 * and hands the first three arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView oneView;
    @NonNull
    public final View spaceView;
    @NonNull
    public final TextView titleView;

    public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentView
        , TextView oneView
        , View spaceView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.oneView = oneView;
        this.spaceView = spaceView;
        this.titleView = titleView;
    }
}
