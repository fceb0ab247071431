/*
 * Subclasses give the four paddings; dp2px turns their dp values into pixels for the current
 * screen.
 */
package app.lib.kit.toast.style;

import android.content.Context;
import android.util.TypedValue;

/** Look of the application toast: paddings of its text view, in pixels. */
public abstract class ToastStyle {

    public final Context context;

    protected ToastStyle(Context context) {
        this.context = context;
    }

    public abstract int getPaddingStart();

    public abstract int getPaddingTop();

    public abstract int getPaddingEnd();

    public abstract int getPaddingBottom();

    /**
     * Uses the display density and truncates toward zero: 24dp at density 1.5 gives 36px, 16dp at
     * 2.625 gives 42px.
     */
    public int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
