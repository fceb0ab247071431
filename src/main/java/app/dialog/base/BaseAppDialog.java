package app.dialog.base;

import android.content.Context;

import app.core.widget.dialog.base.popup.BaseDialog;

/**
 * The reward dialogs' base: BaseDialog with createContentView and initListeners as its hooks.
 */
public class BaseAppDialog<T> extends BaseDialog<T> {

    public BaseAppDialog(Context context) {
        super(context);
    }
}
