/*
 * Receives the GdtRewardVideoHelper result that SignRewardCallback sets up. Code 1 grants the sign
 * award on the activity, and any other code shows the message as a short toast.
 */
package app.cylatia;

import android.widget.Toast;

import app.toast.ToastUtils;
import app.common.GdtRewardVideoHelper;

import com.app.soudui.ui.main.dailytask.DailyWelfareActivity;

public class GdtLoadCallback implements GdtRewardVideoHelper.Callback {
    public final DailyWelfareActivity activity;

    public GdtLoadCallback(DailyWelfareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String msg) {
        if (code == 1) {
            DailyWelfareActivity.triggerSignAward(activity);
        } else {
            ToastUtils.getInstance().show(msg, Toast.LENGTH_SHORT);
        }
    }
}
