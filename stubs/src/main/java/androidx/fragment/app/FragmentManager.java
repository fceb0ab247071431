// Stand-in for androidx.fragment.app.FragmentManager: keeps an activity's (or a fragment's) fragments, runs their transactions and moves them with the host's state.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    FragmentActivity host;
    final Fragment parent;
    final List<Fragment> fragments = new ArrayList<>();
    final List<FragmentTransaction> pending = new ArrayList<>();
    int state = Fragment.INITIALIZING;
    boolean executing;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable execute = this::executePendingTransactions;

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
        if (parent != null) state = parent.state;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (tag != null && tag.equals(f.tag)) return f;
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(fragments);
    }

    void enqueue(FragmentTransaction transaction) {
        pending.add(transaction);
        handler.removeCallbacks(execute);
        handler.post(execute);
    }

    public boolean executePendingTransactions() {
        // A nested call returns false here, whereas the real FragmentManager throws
        // IllegalStateException when asked to execute transactions while it is already executing
        // them.
        if (executing) return false;
        boolean any = false;
        executing = true;
        try {
            while (!pending.isEmpty()) {
                pending.remove(0).run();
                any = true;
            }
        } finally {
            executing = false;
        }
        return any;
    }

    ViewGroup findContainer(int id) {
        View v = null;
        if (parent != null) {
            if (parent.view != null) v = parent.view.findViewById(id);
        } else if (host != null) {
            v = host.findViewById(id);
        }
        return v instanceof ViewGroup ? (ViewGroup) v : null;
    }

    void addFragment(Fragment f) {
        // Adding a fragment already added to this manager returns quietly here, whereas the real
        // manager throws IllegalStateException for a fragment that is already added.
        if (f.added && f.fragmentManager == this) return;
        if (f.fragmentManager != null && f.fragmentManager != this) {
            throw new IllegalStateException("Fragment " + f + " is already added to another FragmentManager");
        }
        f.fragmentManager = this;
        f.parentFragment = parent;
        f.added = true;
        fragments.add(f);
        f.moveToState(state);
    }

    void removeFragment(Fragment f) {
        if (!fragments.remove(f)) return;
        f.moveToState(Fragment.INITIALIZING);
        f.added = false;
        f.fragmentManager = null;
        f.parentFragment = null;
    }

    void setHidden(Fragment f, boolean hidden) {
        if (f.hidden == hidden) return;
        f.hidden = hidden;
        if (f.view != null) f.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        f.onHiddenChanged(hidden);
    }

    void setDetached(Fragment f, boolean detached) {
        f.detached = detached;
        if (f.added) f.moveToState(state);
    }

    void setMaxState(Fragment f, int max) {
        f.maxState = max;
        if (f.added) f.moveToState(state);
    }

    /** Brings every fragment (and, through them, their children) to the given state. */
    void moveAll(int newState) {
        executePendingTransactions();
        state = newState;
        for (Fragment f : new ArrayList<>(fragments)) f.moveToState(newState);
    }
}
