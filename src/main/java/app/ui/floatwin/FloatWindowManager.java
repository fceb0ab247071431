/*
 * Keeps floating windows in a static map keyed by tag and builds new ones with FloatWindowBuilder.
 * show inflates the layout when no view was given, dismisses any existing entry under the same
 * tag, and stores a fresh FloatWindowEntry. dismissDefault and getDefault work on the entry stored
 * under the default tag.
 */
package app.ui.floatwin;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FloatWindowManager {
    /**
     * The first show creates this map; until then it stays null, which is why getDefault and
     * dismissDefault check for null first.
     */
    public static Map<String, FloatWindowHolder> floatWindows;

    /**
     * 移除默认提示框
     */
    public static void dismissDefault() {
        if (null == floatWindows || !floatWindows.containsKey(FloatWindowBuilder.DEFAULT_FLOAT_WINDOW_TAG)) {
            return;
        }
        // dismissEntry runs before the map removal, so a listener's onDismiss can still find the
        // entry through getDefault.
        dismissEntry((FloatWindowEntry) floatWindows.get(FloatWindowBuilder.DEFAULT_FLOAT_WINDOW_TAG));
        floatWindows.remove(FloatWindowBuilder.DEFAULT_FLOAT_WINDOW_TAG);
    }

    /**
     * Locks the window first so later position updates, including animation frames, are ignored.
     * It removes the view only while it is attached, marks the entry not showing and calls
     * onDismiss.
     */
    private static void dismissEntry(FloatWindowEntry entry) {
        FloatWindowView floatWindow = (FloatWindowView) entry.floatWindow;
        floatWindow.locked = true;
        if (floatWindow.windowManager != null && floatWindow.view != null && floatWindow.view.getWindowToken() != null) {
            floatWindow.windowManager.removeView(floatWindow.view);
        }
        entry.showing = false;
        if (null != entry.builder.listener) {
            entry.builder.listener.onDismiss();
        }
    }

    /**
     * 获取默认提示框
     *
     * @return holder
     */
    public static FloatWindowHolder getDefault() {
        return floatWindows == null ? null : floatWindows.get(FloatWindowBuilder.DEFAULT_FLOAT_WINDOW_TAG);
    }

    /**
     * 浮动窗口构造器，构造器模式
     */
    public static class FloatWindowBuilder {
        final static String DEFAULT_FLOAT_WINDOW_TAG = "default_float_window_tag";
        public Context context;
        public int layoutRes;
        public View view;
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int offsetX;
        public int offsetY;
        public int gravity = Gravity.START | Gravity.TOP;
        public int edgeMargin;
        public int edgeMarginBottom;
        // 3: 松手后吸附到左右边缘；4: 松手后回到 offsetX/offsetY
        public int animMode = 3;
        public TimeInterpolator interpolator;
        public long duration = 300L;
        public String tag = FloatWindowBuilder.DEFAULT_FLOAT_WINDOW_TAG;

        public FloatAnimator animator;

        public FloatWindowListener listener;

        public FloatStateListener stateListener;

        /**
         * 构造器
         *
         * @param context 上下文
         */
        public FloatWindowBuilder(Context context) {
            this.context = context;
        }

        /**
         * 展示浮动窗口
         */
        public void show() {
            if (null == floatWindows) {
                floatWindows = new HashMap<>();
            }
            if (null == view) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent, so the layout root gets no parent layout params; this
                // runs only when no view was set.
                view = inflater.inflate(layoutRes, null);
            }
            FloatWindowHolder old = floatWindows.get(tag);
            // The instanceof check also passes over null when the tag is new.
            if (old instanceof FloatWindowEntry) {
                dismissEntry((FloatWindowEntry) old);
            }
            FloatWindowEntry entry = new FloatWindowEntry(this);
            // Only records the entry. An existing entry with the same tag is dismissed before
            // being replaced.
            floatWindows.put(tag, entry);
        }
    }
}
