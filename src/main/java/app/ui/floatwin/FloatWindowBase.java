/*
 * Contract for moving a floating window and showing it on an activity.
 */
package app.ui.floatwin;

import android.app.Activity;

public abstract class FloatWindowBase {
    public abstract void updateX(int x);

    public abstract void updatePosition(int x, int y);

    public abstract boolean show(Activity activity);
}
