/*
 * Countdown that writes the remaining whole seconds into the activity's countdownSeconds on each
 * tick and sets it to zero when finished.
 */
package app.task.sign;

import android.annotation.SuppressLint;

import app.common.CountDownTimer2;

import com.app.soudui.ui.main.tab.tabtask.QuickTaskDetailsActivity;

public class QuickTaskCountDownTimer extends CountDownTimer2 {

    public final QuickTaskDetailsActivity activity;

    public QuickTaskCountDownTimer(QuickTaskDetailsActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left stores 4 and anything under 1000 ms stores
        // 0.
        activity.countdownSeconds = (millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        activity.countdownSeconds = 0;
    }
}
