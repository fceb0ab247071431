package sdk.core.app.utils;

import app.common.CountDownTimer2;

/** The countdown timer under the names its screens call. */
public abstract class BaseCountDownTimer extends CountDownTimer2 {

    public BaseCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void cancelTimer() {
        cancel();
    }
}
