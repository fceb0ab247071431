/*
 * Dialog callback that does nothing on close and does not keep the activity it is given.
 */
package app.cylatia;

import app.dialog.bound.ActionCallback;

import com.app.soudui.ui.main.dailytask.DailyWelfareActivity;

public class EmptyDialogCallback extends ActionCallback {
    public EmptyDialogCallback(DailyWelfareActivity activity) {
    }

    @Override
    public void onClose() {
    }
}
