/*
 * post runs a callback inline when already on the main thread, else queues it on the main looper.
 */
package app.lib.kit.http.strategy;

import android.os.Handler;
import android.os.Looper;

/** Where request callbacks run: on the main thread. */
public class DefaultHttpStrategy {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable runnable) {
        // On the main thread the runnable finishes before post returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * Always queued, even on the main thread.
     */
    public void postDelayed(Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }
}
