/*
 * Handles the result of a reward video loaded through RewardAdManager. Code 1 grants the daily
 * sign award on the activity, and any other code shows the returned message as a short toast.
 */
package app.cylatia;

import android.widget.Toast;

import app.toast.ToastUtils;
import app.ad.reward.RewardAdManager;

import com.app.soudui.ui.main.dailytask.DailyWelfareActivity;

public class AdLoadCallback implements RewardAdManager.RewardCallback {
    public final DailyWelfareActivity activity;

    public AdLoadCallback(DailyWelfareActivity activity) {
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
