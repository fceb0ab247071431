/*
 * Places a view in a window attached to an activity through WindowManager and moves it by updating
 * its layout params. posX and posY mirror the last position set, and locked freezes moves once the
 * window is dismissed. show attaches the view under the activity's window token and reports
 * whether that worked.
 */
package app.ui.floatwin;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import app.common.text.util.StringUtils;

public class FloatWindowView extends FloatWindowBase {
    /**
     * tag
     */
    private static final String TAG = "FloatWindow";
    /**
     * 布局参数
     */
    public final WindowManager.LayoutParams layoutParams;
    /**
     * 真实的显示对象
     */
    public final WindowManager windowManager;
    /**
     * 当前位置
     */
    public int posX;
    public int posY;
    /**
     * 当前视图对象
     */
    public View view;
    /**
     * FloatWindowManager's dismiss sets this; once it is true, both update methods return without
     * changing the position.
     */
    public boolean locked = false;

    /**
     * 构造器
     */
    public FloatWindowView(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();

        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable and not touch-modal, so touches and key input outside the view reach the
        // activity beneath; no-limits lets the window extend past the screen edges.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.windowAnimations = 0;
    }

    @Override
    public void updateX(int x) {
        if (locked) return;
        posX = layoutParams.x = x;
        // Layout is pushed only while the view is attached; before that, the stored x and y take
        // effect when addView uses these params.
        if (view != null && view.getWindowToken() != null) {
            windowManager.updateViewLayout(view, layoutParams);
        }
    }

    @Override
    public void updatePosition(int x, int y) {
        if (locked) return;
        posX = layoutParams.x = x;
        posY = layoutParams.y = y;
        if (view != null && view.getWindowToken() != null) {
            windowManager.updateViewLayout(view, layoutParams);
        }
    }

    /**
     * 展示浮动界面
     *
     * @return true-展示成功，false-展示失败
     */
    public boolean show(Activity activity) {
        try {
            // 设置window type
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            // The attached-dialog window type needs the activity's own window token, which is null
            // until the decor view is attached.
            IBinder token = activity.getWindow().getDecorView().getWindowToken();
            if (token == null) {
                // 当 activity 退出或者匹配的 window 未创建好的时候是会空的
                return false;
            }
            layoutParams.token = token;
            windowManager.addView(view, layoutParams);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // 显示失败的时候，请将对象从 WindowManager 中移除
            if (view.getWindowToken() != null) {
                windowManager.removeView(view);
            }
            Log.e(TAG, StringUtils.newBuilder("TYPE_TOAST 失败  ").append(e.getMessage()).toString());
        }
        return false;
    }
}
