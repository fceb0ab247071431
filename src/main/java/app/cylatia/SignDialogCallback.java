/*
 * Callback for the sign result dialog. Confirming and closing do the same thing: refresh the
 * activity held by the SignResultCallback, then post event 20 through EventDispatcher.
 */
package app.cylatia;

import app.dialog.bound.ActionCallback;
import app.event.EventDispatcher;

import com.app.soudui.ui.main.dailytask.DailyWelfareActivity;

public class SignDialogCallback extends ActionCallback {
    public final DailyWelfareActivity.SignResultCallback activityHolder;

    public SignDialogCallback(DailyWelfareActivity.SignResultCallback signCallback) {
        this.activityHolder = signCallback;
    }

    @Override
    public void onConfirm() {
        DailyWelfareActivity.triggerRefresh(this.activityHolder.activity);
        EventDispatcher.getInstance().post(20);
    }

    @Override
    public void onClose() {
        DailyWelfareActivity.triggerRefresh(this.activityHolder.activity);
        EventDispatcher.getInstance().post(20);
    }
}
