/*
 * Process-wide list of parameterless listeners that are notified together. Both holder classes
 * expose the same instance, and every method that reads or changes the list synchronizes on it.
 */
package app.listeners;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Dispatcher {

    public static final class InstanceHolder {
        public static final Dispatcher instance = new Dispatcher();
    }

    public static final class Holder {
        public static final Dispatcher INSTANCE = InstanceHolder.instance;
    }

    public interface Listener {
        void onEvent();
    }

    /**
     * Entries added through addListener are never null and never repeated, judged by equals.
     */
    public List<Listener> listeners = new ArrayList<>();

    public Dispatcher() {
    }

    /**
     * Runs the callbacks on the caller's thread while holding the dispatcher's monitor.
     */
    public synchronized void notifyListeners() {
        for (Listener listener : listeners) {
            if (listener != null) {
                listener.onEvent();
            }
        }
    }

    public synchronized void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(Listener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /** Registers the listener whenever the view is attached to a window and removes it on detach. */
    public void listenWhileAttached(View view, final Listener listener) {
        // The duplicate check in addListener keeps repeated attaches from registering the listener
        // twice.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                addListener(listener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                removeListener(listener);
            }
        });
    }
}
