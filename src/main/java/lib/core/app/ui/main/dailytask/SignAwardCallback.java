package lib.core.app.ui.main.dailytask;

import app.dialog.bound.ActionCallback;
import app.event.EventBus;

import com.app.soudui.ui.main.dailytask.DailyWelfareActivity;

/**
 * Buttons of the sign award dialog: either one reloads the daily welfare page and tells the other
 * screens (event 20) that the gold changed.
 */
public class SignAwardCallback extends ActionCallback {
    public final DailyWelfareActivity activity;

    public SignAwardCallback(DailyWelfareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        DailyWelfareActivity.accessLoadData(activity);
        EventBus.get().post(20);
    }
}
