package app.dialog.base;

import android.content.Context;
import android.view.Gravity;

import app.core.widget.dialog.base.popup.BaseDialog;

/**
 * A dialog at the bottom of the screen, full width unless the subclass sets widthRatio.
 */
public class BottomSheetBase<T> extends BaseDialog<T> {

    public BottomSheetBase(Context context) {
        super(context);
        gravity = Gravity.BOTTOM;
        widthRatio = 1.0f;
    }

    /**
     * The second argument is unused: callers pass null.
     */
    public BottomSheetBase(Context context, Object extra) {
        this(context);
    }
}
