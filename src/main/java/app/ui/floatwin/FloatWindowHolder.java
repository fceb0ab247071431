package app.ui.floatwin;

import android.app.Activity;
import android.view.View;

/**
 * Handle to one floating window, stored by tag in FloatWindowManager.floatWindows, with its view
 * and coordinates.
 */
public abstract class FloatWindowHolder {

    /**
     * 显示视图
     *
     * @param activity activity
     */
    public abstract void show(Activity activity);

    /**
     * 获取根视图
     *
     * @return View
     */
    public abstract View getView();

    /**
     * 获取 X 坐标
     *
     * @return int
     */
    public abstract int getX();

    /**
     * 获取 Y 坐标
     *
     * @return int
     */
    public abstract int getY();
}
