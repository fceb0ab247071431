/*
 * Runs a repeating loop on a single-thread executor and forwards its ticks to an Activity's UI
 * thread. Both start overloads share the stopped, paused and progress flags. Start clears stopped,
 * creates a fresh executor and submits a loop; stop sets stopped and shuts the executor down;
 * resume clears paused. The ProgressCallback form hands its loop to ProgressLoop, while the
 * TickListener form calls onTick(1) about once a second. Loops read the volatile flags on every
 * pass, so a stop takes effect within one sleep.
 */
package app.ui.web.action;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 任务线程
 */
public class ProgressRunner {

    /**
     * Replaced on every start and set to null by stop.
     */
    public ExecutorService executor;

    public Runnable task;

    /**
     * Starts true so a runner that was never started reads as stopped.
     */
    public volatile boolean stopped = true;

    /**
     * While true, loops keep running but skip posting callbacks to the UI thread.
     */
    public volatile boolean paused = false;

    /**
     * Raised by ProgressLoop off the UI thread and set back to 50 on the UI thread by the tick
     * code.
     */
    public volatile int progress = 0;

    public void resume() {
        paused = false;
    }

    public void start(final Activity activity, boolean runNow, final ProgressCallback callback) {
        try {
            executor = Executors.newSingleThreadExecutor();
            stopped = false;
            task = new ProgressLoop(this, activity, callback);
            // With runNow, one tick is posted at once so the UI does not wait for the first loop
            // pass. If the activity is null or finishing, the method returns before the task is
            // submitted.
            if (runNow) {
                if ((activity != null) && (!activity.isFinishing())) {
                    if (callback != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onProgress(20);

                                // Same rule as ProgressTickRunnable: at 100, progress drops back
                                // to 50, so the next onFinish needs another 50 increments.
                                if (progress >= 100) {
                                    progress = 50;
                                    callback.onFinish(1);
                                }
                            }
                        });
                    }
                } else {
                    return;
                }
            }
            executor.execute(task);
        } catch (Exception e) {
            // Failures are only printed; the caller gets no signal.
            e.printStackTrace();
        }
    }

    public void start(final Activity activity, boolean runNow, final TickListener listener) {
        try {
            executor = Executors.newSingleThreadExecutor();
            stopped = false;
            task = new Runnable() {
                @Override
                public void run() {
                    while (!stopped) {
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A null or finishing activity ends this loop even though stopped is still
                        // false.
                        if ((activity == null) || (activity.isFinishing())) {
                            break;
                        }
                        // While paused, the loop still runs every second but posts no tick.
                        if ((listener != null) && (!stopped) && (!paused)) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onTick(1);
                                }
                            });
                        }
                    }
                }
            };
            if (runNow) {
                if ((activity != null) && (!activity.isFinishing())) {
                    if (listener != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onTick(1);
                            }
                        });
                    }
                } else {
                    return;
                }
            }
            executor.execute(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        try {
            // Does nothing if start never ran; the running loop exits once it wakes and sees
            // stopped.
            if (executor != null) {
                stopped = true;
                executor.shutdown();
                executor = null;
                task = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface TickListener {
        void onTick(int value);
    }

    public abstract static class ProgressCallback {
        public abstract void onFinish(int customProgressKey);

        public abstract void onProgress(int progress);
    }
}
