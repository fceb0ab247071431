/*
 * A single process-wide bus: listeners register once, and post delivers each message to a snapshot
 * of the registered listeners on the main thread. getInstance, getDefault and get all return the
 * same instance.
 */
package app.event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.core.common.event.ActivityCallback;

/**
 * The app's one event bus: an event (code, two ints, an object) reaches every registered listener,
 * on the main thread.
 */
public class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    private final List<ActivityCallback> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public static EventBus get() {
        return INSTANCE;
    }

    public synchronized void register(ActivityCallback listener) {
        // Null and already registered listeners are ignored, so no listener receives a message
        // twice.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(ActivityCallback listener) {
        listeners.remove(listener);
    }

    public void post(int what) {
        post(what, 0, 0, null);
    }

    public void send(int what) {
        post(what);
    }

    public void post(int what, int arg1, int arg2, Object obj) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread, the call re-posts itself through the main-looper handler and
            // returns, so delivery happens later rather than before post returns.
            handler.post(() -> post(what, arg1, arg2, obj));
            return;
        }
        List<ActivityCallback> copy;
        synchronized (this) {
            // Iterating a copy taken under the lock lets a listener register or unregister from
            // inside onMessage without breaking the loop.
            copy = new ArrayList<>(listeners);
        }
        for (ActivityCallback listener : copy) {
            listener.onMessage(what, arg1, arg2, obj);
        }
    }
}
