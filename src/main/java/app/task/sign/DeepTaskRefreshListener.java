/*
 * Dialog callback whose confirm action asks the deep-task activity to give up its current task.
 * Cancel keeps the inherited ActionCallback behavior.
 */
package app.task.sign;

import app.dialog.bound.ActionCallback;

import com.app.soudui.ui.main.tab.tabtask.DeepTaskDetailsActivity;

public class DeepTaskRefreshListener extends ActionCallback {

    public final DeepTaskDetailsActivity activity;

    public DeepTaskRefreshListener(DeepTaskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        DeepTaskDetailsActivity.requestGiveUp(activity);
    }
}
