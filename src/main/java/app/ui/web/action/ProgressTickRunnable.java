/*
 * Runs on the UI thread for each ProgressLoop pass. It reports 20 to onProgress, and once shared
 * progress reaches 100 it resets progress to 50 and calls onFinish(1).
 */
package app.ui.web.action;

public class ProgressTickRunnable implements Runnable {
    public final ProgressLoop loop;

    public ProgressTickRunnable(ProgressLoop loop) {
        this.loop = loop;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.loop.callback.onProgress(20);
        if (this.loop.runner.progress >= 100) {
            this.loop.runner.progress = 50;
            this.loop.callback.onFinish(1);
        }
    }
}
