/*
 * Reward dialog callback where either button clears the activity's rewardDialogShown flag. Cancel
 * first runs the activity's task action through callHandleTaskAction.
 */
package app.task.sign;

import app.dialog.bound.ActionCallback;

import com.app.soudui.ui.main.tab.tabtask.QuickTaskDetailsActivity;

public class QuickTaskDialogListener extends ActionCallback {

    public final QuickTaskDetailsActivity activity;

    public QuickTaskDialogListener(QuickTaskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.rewardDialogShown = false;
    }

    @Override
    public void onCancel() {
        // The task action runs before the flag is cleared, so it still sees the dialog as shown.
        QuickTaskDetailsActivity.callHandleTaskAction(activity);
        activity.rewardDialogShown = false;
    }
}
