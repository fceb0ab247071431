/*
 * Answers the dialog that asks whether to drop the ongoing task. Confirming gives it up and then
 * grabs the tapped task, and cancelling opens the ongoing task's detail screen instead.
 */
package app.task.sign;

import app.dialog.bound.ActionCallback;

import com.app.soudui.net.bean.TabTaskData;

public class GrabDialogListener extends ActionCallback {

    public final SignTaskFragment fragment;
    public final TabTaskData.ListBean bean;

    public GrabDialogListener(SignTaskFragment fragment, TabTaskData.ListBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onConfirm() {
        fragment.giveUpTask(bean);
    }

    @Override
    public void onCancel() {
        fragment.openCurrentTaskDetail();
    }
}
