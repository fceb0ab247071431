package app.lib.stack;

import com.app.base.BaseActivity;

import java.util.Stack;

/**
 * The stack of open screens: BaseActivity pushes itself on create and pops itself on destroy.
 */
public class ActivityStackManager {

    public static Stack<BaseActivity> activityStack = new Stack<>();
    /**
     * The same stack as a list, bottom first.
     */
    public static Stack<BaseActivity> activities = activityStack;

    public static void add(BaseActivity activity) {
        activityStack.add(activity);
    }

    public static void remove(BaseActivity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every open screen, top first, and empties the stack.
     */
    public static void finishAll() {
        while (!activityStack.isEmpty()) {
            BaseActivity activity = activityStack.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void exitApp() {
        finishAll();
    }
}
