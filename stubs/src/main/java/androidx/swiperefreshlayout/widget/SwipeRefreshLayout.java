// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout: a container whose content a downward pull (when it cannot scroll up) refreshes.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Refreshes on a downward pull let go more than twice the touch slop below the press, not the
 * library's larger drag distance, and draws no spinner, so the colour scheme is only stored.
 */
public class SwipeRefreshLayout extends FrameLayout {
    OnRefreshListener listener;
    OnChildScrollUpCallback childScrollUpCallback;
    boolean refreshing;
    int[] colors = new int[0];
    float downY;
    boolean pulling;
    final int touchSlop;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setOnChildScrollUpCallback(OnChildScrollUpCallback callback) {
        childScrollUpCallback = callback;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setColorSchemeColors(int... colors) {
        this.colors = colors;
    }

    public boolean canChildScrollUp() {
        View target = getChildCount() > 0 ? getChildAt(0) : null;
        if (childScrollUpCallback != null) return childScrollUpCallback.canChildScrollUp(this, target);
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || canChildScrollUp()) return false;
        track(ev);
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Unlike the library, this skips the check for a child that can scroll up.
        if (!isEnabled() || refreshing) return false;
        track(ev);
        return true;
    }

    /** A pull starts past the touch slop; let go past twice the slop and the content refreshes. */
    private void track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop) pulling = true;
                break;
            case MotionEvent.ACTION_UP:
                if (pulling && ev.getY() - downY > 2 * touchSlop) {
                    refreshing = true;
                    if (listener != null) listener.onRefresh();
                }
                pulling = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                break;
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnChildScrollUpCallback {
        boolean canChildScrollUp(SwipeRefreshLayout parent, View child);
    }
}
