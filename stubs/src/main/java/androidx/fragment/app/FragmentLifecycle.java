// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime): the Lifecycle that Fragment and FragmentActivity report to their observers.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

class FragmentLifecycle extends Lifecycle {
    final LifecycleOwner owner;
    final Map<LifecycleObserver, Observed> observers = new LinkedHashMap<>();
    State state = State.INITIALIZED;

    FragmentLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    static class Observed {
        final LifecycleEventObserver observer;
        State state = State.INITIALIZED;

        Observed(LifecycleObserver observer) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        Observed observed = new Observed(observer);
        if (state == State.DESTROYED) observed.state = State.DESTROYED;
        observers.put(observer, observed);
        sync(observed);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * Walks observers in the order they were added for rises and falls alike, while
     * LifecycleRegistry moves newer observers down first and throws when called off the main
     * thread.
     */
    void handle(Event event) {
        state = event.getTargetState();
        for (Observed observed : new ArrayList<>(observers.values())) sync(observed);
    }

    private void sync(Observed observed) {
        while (observed.state.compareTo(state) < 0) {
            Event up = Event.upFrom(observed.state);
            if (up == null) return;
            observed.state = up.getTargetState();
            observed.observer.onStateChanged(owner, up);
        }
        while (observed.state.compareTo(state) > 0) {
            Event down = Event.downFrom(observed.state);
            if (down == null) return;
            observed.state = down.getTargetState();
            observed.observer.onStateChanged(owner, down);
        }
    }
}
