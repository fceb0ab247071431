/*
 * Background loop behind ProgressRunner's callback mode. It raises the runner's shared progress by
 * one on each pass until the runner is stopped or the activity is gone. From a fresh runner, the
 * first 49 passes post nothing. From progress 50 on, each pass posts a ProgressTickRunnable to the
 * UI thread unless there is no callback or the runner is stopped or paused. Progress keeps rising
 * while paused.
 */
package app.ui.web.action;

import android.app.Activity;

public class ProgressLoop implements Runnable {
    public final ProgressRunner runner;
    public final Activity activity;
    public final ProgressRunner.ProgressCallback callback;

    public ProgressLoop(ProgressRunner runner, Activity activity, ProgressRunner.ProgressCallback callback) {
        this.runner = runner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        while (!this.runner.stopped) {
            this.runner.progress++;
            try {
                // The 20 ms sleep sets the pace, so 50 passes take about a second.
                Thread.sleep(20);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (this.runner.progress < 50) {
                continue;
            } else {
                // A null or finishing activity ends the loop for good; this is checked only once
                // progress has reached 50.
                if (this.activity == null || this.activity.isFinishing()) {
                    return;
                }
                if (this.callback != null && !this.runner.stopped && !this.runner.paused) {
                    this.activity.runOnUiThread(new ProgressTickRunnable(this));
                }
            }
        }
    }
}
