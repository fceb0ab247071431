/*
 * Dialog callback whose confirm action gives up the quick-task activity's current task. Cancel
 * keeps the inherited ActionCallback behavior.
 */
package app.task.sign;

import app.dialog.bound.ActionCallback;

import com.app.soudui.ui.main.tab.tabtask.QuickTaskDetailsActivity;

public class QuickTaskRefreshListener extends ActionCallback {

    public final QuickTaskDetailsActivity activity;

    public QuickTaskRefreshListener(QuickTaskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        QuickTaskDetailsActivity.callGiveUpTask(activity);
    }
}
