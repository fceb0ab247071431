// Stand-in for androidx.fragment.app.Fragment: a piece of screen whose lifecycle its FragmentManager drives from the host activity.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class Fragment implements LifecycleOwner {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int ACTIVITY_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int state = INITIALIZING;
    /** The highest state this fragment may reach (FragmentPagerAdapter keeps pages off screen at STARTED). */
    int maxState = RESUMED;
    FragmentActivity host;
    FragmentManager fragmentManager;
    FragmentManager childFragmentManager;
    Fragment parentFragment;
    Bundle arguments;
    View view;
    ViewGroup container;
    int containerId;
    String tag;
    boolean hidden;
    boolean added;
    boolean detached;
    boolean userVisibleHint = true;
    final FragmentLifecycle lifecycle = new FragmentLifecycle(this);

    public Fragment() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisibleHint = isVisibleToUser;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    /**
     * Uses a plain inflater for the context, where the real class clones the host's inflater so
     * fragment tags in inflated layouts reach the child FragmentManager.
     */
    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireContext());
    }

    /**
     * No check here, while the real class throws IllegalStateException when the fragment is added
     * and its state is already saved.
     */
    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final boolean isAdded() {
        return host != null && added;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public View getView() {
        return view;
    }

    public final String getTag() {
        return tag;
    }

    /**
     * Creates a manager even before attach, with a null host, while the real class throws
     * IllegalStateException when the fragment has not been attached yet.
     */
    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) childFragmentManager = new FragmentManager(host, this);
        return childFragmentManager;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    /** Moves this fragment up or down to the given state, running each callback on the way. */
    void moveToState(int target) {
        target = Math.min(target, detached ? CREATED : maxState);
        while (state < target) {
            switch (state) {
                case INITIALIZING:
                    host = fragmentManager.host;
                    onAttach(host);
                    // Every callback gets a null saved state, here and in createView, while the
                    // real class passes the state a fragment saved before its activity was
                    // recreated.
                    onCreate(null);
                    state = CREATED;
                    lifecycle.handle(Lifecycle.Event.ON_CREATE);
                    if (childFragmentManager != null) childFragmentManager.host = host;
                    break;
                case CREATED:
                    createView();
                    onActivityCreated(null);
                    state = ACTIVITY_CREATED;
                    break;
                case ACTIVITY_CREATED:
                    onStart();
                    state = STARTED;
                    lifecycle.handle(Lifecycle.Event.ON_START);
                    break;
                default:
                    onResume();
                    state = RESUMED;
                    lifecycle.handle(Lifecycle.Event.ON_RESUME);
                    break;
            }
            if (childFragmentManager != null) childFragmentManager.moveAll(state);
        }
        while (state > target) {
            if (childFragmentManager != null) childFragmentManager.moveAll(state - 1);
            switch (state) {
                case RESUMED:
                    lifecycle.handle(Lifecycle.Event.ON_PAUSE);
                    onPause();
                    state = STARTED;
                    break;
                case STARTED:
                    lifecycle.handle(Lifecycle.Event.ON_STOP);
                    onStop();
                    state = ACTIVITY_CREATED;
                    break;
                case ACTIVITY_CREATED:
                    onDestroyView();
                    if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                    view = null;
                    container = null;
                    state = CREATED;
                    break;
                default:
                    lifecycle.handle(Lifecycle.Event.ON_DESTROY);
                    onDestroy();
                    onDetach();
                    host = null;
                    state = INITIALIZING;
                    break;
            }
        }
    }

    private void createView() {
        container = containerId == 0 ? null : fragmentManager.findContainer(containerId);
        if (containerId != 0 && container == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + this);
        }
        view = onCreateView(getLayoutInflater(), container, null);
        if (view != null) {
            if (container != null) {
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                container.addView(view);
            }
            if (hidden) view.setVisibility(View.GONE);
            onViewCreated(view, null);
        }
    }
}
