/*
 * A countdown timer driven by a Handler that keeps reposting a single message kind (what 1) to
 * itself. start fixes an end time on the elapsed-realtime clock. Each handled message recomputes
 * what is left, calls onTick or onFinish, and schedules the next message. cancel and the handler
 * share the flags and end time under the instance lock.
 */
package app.common;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

public abstract class CountDownTimer2 {
    public final long millisInFuture;
    public final long countDownInterval;
    public long stopTimeMillis;
    public boolean isCancelled = false;
    public boolean isPaused = false;

    public CountDownTimer2(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public synchronized final void cancel() {
        this.isCancelled = true;
        // Removing queued messages ends the chain, and the flag makes any message that still
        // arrives do nothing.
        handler.removeMessages(1);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public synchronized final CountDownTimer2 start() {
        this.isCancelled = false;
        this.isPaused = false;
        // A zero or negative duration finishes at once, with no tick and no message.
        if (this.millisInFuture <= 0L) {
            this.onFinish();
            return this;
        } else {
            // The first message is queued with no delay, so the first onTick comes right away and
            // not one interval later.
            this.stopTimeMillis = SystemClock.elapsedRealtime() + this.millisInFuture;
            this.handler.sendMessage(handler.obtainMessage(1));
            return this;
        }
    }

    @SuppressLint({"HandlerLeak"})
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized(CountDownTimer2.this) {
                if (!CountDownTimer2.this.isCancelled && !CountDownTimer2.this.isPaused) {
                    long millisLeft = CountDownTimer2.this.stopTimeMillis - SystemClock.elapsedRealtime();
                    Log.d("CustomCountDownTimer", "millisLeft: " + millisLeft);
                    if (millisLeft <= 0L) {
                        CountDownTimer2.this.onFinish();
                    } else if (millisLeft < CountDownTimer2.this.countDownInterval) {
                        // With less than one interval left there is no tick; the wait ends on or
                        // after the end time, where onFinish runs. Example: interval 1000 and 400
                        // left gives one 400 ms wait, then finish.
                        this.sendMessageDelayed(this.obtainMessage(1), millisLeft);
                    } else {
                        long lastTickStart = SystemClock.elapsedRealtime();
                        CountDownTimer2.this.onTick(millisLeft);
                        long delay = lastTickStart + CountDownTimer2.this.countDownInterval - SystemClock.elapsedRealtime();

                        // onTick耗时超过间隔时，顺延到下一个间隔
                        while(delay < 0L) {
                            // Example: interval 1000 and an onTick taking 2500 ms give delay
                            // -1500, then -500, then 500.
                            delay += CountDownTimer2.this.countDownInterval;
                        }

                        this.sendMessageDelayed(this.obtainMessage(1), delay);
                    }
                }
            }
        }
    };
}
