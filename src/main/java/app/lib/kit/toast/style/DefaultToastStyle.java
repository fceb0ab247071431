package app.lib.kit.toast.style;

import android.content.Context;

/** Default toast look: 24dp at the sides, 16dp above and below. */
public class DefaultToastStyle extends ToastStyle {

    public DefaultToastStyle(Context context) {
        super(context);
    }

    @Override
    public int getPaddingStart() {
        return dp2px(24);
    }

    @Override
    public int getPaddingTop() {
        return dp2px(16);
    }

    @Override
    public int getPaddingEnd() {
        return dp2px(24);
    }

    @Override
    public int getPaddingBottom() {
        return dp2px(16);
    }
}
