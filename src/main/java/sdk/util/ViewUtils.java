package sdk.util;

import android.graphics.Rect;
import android.view.View;

/** Whether a view is shown, and how much of it is on the screen. */
public class ViewUtils {

    public static boolean isShown(View view) {
        return view != null && view.isShown();
    }

    /** True when at least ratio (0..1) of the view's area is visible on the screen. */
    public static boolean isVisible(View view, float ratio) {
        if (!isShown(view) || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        return (long) rect.width() * rect.height() >= ratio * view.getWidth() * view.getHeight();
    }

    public static boolean isVisibleOnScreen(View view, float ratio) {
        return isVisible(view, ratio);
    }

    public static boolean isVisibleOnScreen(View view) {
        return isVisible(view, 0f);
    }

    public static boolean isVisibleInScreen(View view, float ratio) {
        return isVisible(view, ratio);
    }
}
