// Stand-in for androidx.fragment.app.FragmentActivity: an Activity that hosts fragments, moves them with its own lifecycle, brings them back after recreation and hands them their activity results.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class FragmentActivity extends Activity implements LifecycleOwner {
    final FragmentManager fragmentManager = new FragmentManager(this, null);
    final FragmentLifecycle lifecycle = new FragmentLifecycle(this);
    /** Fragments that started an activity for a result; index + 1 goes into the request code's upper bits. */
    final List<Fragment> resultFragments = new ArrayList<>();
    private static final String FRAGMENTS_KEY = "android:support:fragments";

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) restoreFragments(savedInstanceState.getParcelableArrayList(FRAGMENTS_KEY));
        lifecycle.handle(Lifecycle.Event.ON_CREATE);
        fragmentManager.moveAll(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.moveAll(Fragment.ACTIVITY_CREATED);
        fragmentManager.moveAll(Fragment.STARTED);
        lifecycle.handle(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragmentManager.moveAll(Fragment.RESUMED);
        lifecycle.handle(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handle(Lifecycle.Event.ON_PAUSE);
        fragmentManager.moveAll(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handle(Lifecycle.Event.ON_STOP);
        fragmentManager.moveAll(Fragment.ACTIVITY_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handle(Lifecycle.Event.ON_DESTROY);
        fragmentManager.moveAll(Fragment.INITIALIZING);
        super.onDestroy();
    }

    /**
     * Saves only each fragment's class, tag, container id, hidden flag and arguments, while the
     * real class also saves each fragment's own instance state and the back stack, so restored
     * fragments here start from their arguments alone.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArrayList<Bundle> saved = new ArrayList<>();
        for (Fragment f : fragmentManager.fragments) {
            Bundle b = new Bundle();
            b.putString("class", f.getClass().getName());
            b.putString("tag", f.tag);
            b.putInt("containerId", f.containerId);
            b.putBoolean("hidden", f.hidden);
            b.putBundle("arguments", f.arguments);
            saved.add(b);
        }
        outState.putParcelableArrayList(FRAGMENTS_KEY, saved);
    }

    /** Creates the fragments saved by onSaveInstanceState again (through their empty constructors) and adds them back. */
    private void restoreFragments(ArrayList<Bundle> saved) {
        if (saved == null) return;
        for (Bundle b : saved) {
            Fragment f;
            try {
                f = (Fragment) Class.forName(b.getString("class"), true, getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + b.getString("class")
                        + ": make sure class name exists, is public, and has an empty constructor that is public", e);
            }
            f.tag = b.getString("tag");
            f.containerId = b.getInt("containerId");
            f.hidden = b.getBoolean("hidden");
            f.arguments = b.getBundle("arguments");
            fragmentManager.addFragment(f);
        }
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1);
            return;
        }
        if ((requestCode & 0xffff0000) != 0) throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        int index = resultFragments.indexOf(fragment);
        if (index < 0) {
            resultFragments.add(fragment);
            index = resultFragments.size() - 1;
        }
        startActivityForResult(intent, ((index + 1) << 16) + requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Finds the fragment by its position in resultFragments, which is neither saved nor ever
        // shrunk, so after recreation such a result goes to super, while the real class keeps
        // pending requests across recreation.
        int index = (requestCode >> 16) - 1;
        if (index >= 0 && index < resultFragments.size()) {
            resultFragments.get(index).onActivityResult(requestCode & 0xffff, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
