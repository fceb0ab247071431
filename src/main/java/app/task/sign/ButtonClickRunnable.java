/*
 * Runs as a task that simulates a tap on the quick-task activity's action button, so its click
 * handling fires as if the user had pressed it.
 */
package app.task.sign;

import com.app.soudui.ui.main.tab.tabtask.QuickTaskDetailsActivity;

public class ButtonClickRunnable implements Runnable {
    
    public final QuickTaskDetailsActivity activity;

    public ButtonClickRunnable(QuickTaskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.btnAction.performClick();
    }
}
