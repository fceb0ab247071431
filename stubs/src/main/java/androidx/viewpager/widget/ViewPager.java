// Stand-in for androidx.viewpager.widget.ViewPager: keeps the current page and its neighbours from its PagerAdapter, shows the current one and reports page changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the pages within the offscreen limit of the current one from its adapter and lays them
 * side by side one width apart, scrolled to the current page; unlike the library, it handles no
 * swipe, so pages change only through setCurrentItem.
 */
public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SETTLING = 2;

    PagerAdapter adapter;
    int currentItem;
    int offscreenPageLimit = 1;
    final List<Object[]> items = new ArrayList<>();
    final List<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.startUpdate(this);
            for (Object[] item : items) this.adapter.destroyItem(this, (Integer) item[1], item[0]);
            this.adapter.finishUpdate(this);
            this.adapter.pager = null;
            items.clear();
            removeAllViews();
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.pager = this;
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(1, limit);
        populate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != currentItem;
        // A smooth change reports settling and then idle at once around the jump, where the
        // library reports them over an animation, and onPageScrolled runs once with a zero offset
        // rather than on each frame.
        if (smoothScroll && changed) dispatchState(SCROLL_STATE_SETTLING);
        currentItem = item;
        populate();
        if (changed) {
            for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(item);
        }
        for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageScrolled(item, 0f, 0);
        if (smoothScroll && changed) dispatchState(SCROLL_STATE_IDLE);
    }

    private void dispatchState(int state) {
        for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageScrollStateChanged(state);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    void dataSetChanged() {
        adapter.startUpdate(this);
        for (Object[] item : new ArrayList<>(items)) {
            int newPosition = adapter.getItemPosition(item[0]);
            if (newPosition == PagerAdapter.POSITION_NONE) {
                items.remove(item);
                adapter.destroyItem(this, (Integer) item[1], item[0]);
            } else if (newPosition != PagerAdapter.POSITION_UNCHANGED) {
                item[1] = newPosition;
            }
        }
        adapter.finishUpdate(this);
        int count = adapter.getCount();
        if (currentItem >= count) currentItem = Math.max(0, count - 1);
        populate();
    }

    /** Creates the pages within the offscreen limit of the current one and destroys the rest. */
    void populate() {
        if (adapter == null) return;
        int count = adapter.getCount();
        int first = Math.max(0, currentItem - offscreenPageLimit);
        int last = Math.min(count - 1, currentItem + offscreenPageLimit);
        adapter.startUpdate(this);
        for (Object[] item : new ArrayList<>(items)) {
            int position = (Integer) item[1];
            if (position < first || position > last) {
                items.remove(item);
                adapter.destroyItem(this, position, item[0]);
            }
        }
        for (int position = first; position <= last; position++) {
            if (find(position) == null) items.add(new Object[]{adapter.instantiateItem(this, position), position});
        }
        Object[] current = find(currentItem);
        if (current != null) adapter.setPrimaryItem(this, currentItem, current[0]);
        adapter.finishUpdate(this);
        requestLayout();
    }

    private Object[] find(int position) {
        for (Object[] item : items) {
            if ((Integer) item[1] == position) return item;
        }
        return null;
    }

    /** The page position of a child view, or the current page for views that are no page. */
    private int positionOf(View child) {
        for (Object[] item : items) {
            if (adapter.isViewFromObject(child, item[0])) return (Integer) item[1];
        }
        return currentItem;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + positionOf(child) * width;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        scrollTo(currentItem * width, 0);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
