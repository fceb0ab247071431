// Stand-in for androidx.recyclerview.widget.RecyclerView: creates and binds a holder per item as the visible area reaches it (no recycling), lays them out through its LayoutManager, scrolls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter adapter;
    LayoutManager layoutManager;
    /**
     * The animator is stored but never run, so changes never animate, unlike the real
     * RecyclerView, whose default DefaultItemAnimator animates inserts, removals, moves and
     * changes.
     */
    ItemAnimator itemAnimator = new DefaultItemAnimator();
    final List<ViewHolder> holders = new ArrayList<>();
    final List<ItemDecoration> decorations = new ArrayList<>();
    final List<OnScrollListener> scrollListeners = new ArrayList<>();
    final State state = new State();
    boolean binding;
    int pendingScrollPosition = NO_POSITION;
    int fillExtra;
    int lastWidthSpec = -1, lastHeightSpec = -1;
    int contentWidth, contentHeight;
    float lastTouch;
    boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void setAdapter(Adapter adapter) {
        // Unlike the real setAdapter, the old adapter is not told that it was detached.
        if (this.adapter != null) this.adapter.attached.remove(this);
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached.add(this);
            adapter.onAttachedToRecyclerView(this);
        }
        // Scrolling in this stub moves the View's own scroll offset; the real RecyclerView leaves
        // that offset at zero, offsets its children instead, and ignores scrollTo.
        scrollTo(0, 0);
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // There is no check that the manager already belongs to another RecyclerView; the real
        // setLayoutManager throws IllegalArgumentException in that case and detaches the previous
        // manager.
        this.layoutManager = layoutManager;
        if (layoutManager != null) layoutManager.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.getAdapterPosition();
    }

    public ViewHolder getChildViewHolder(View child) {
        // A view whose parent is another ViewGroup gives null here, whereas the real method throws
        // IllegalArgumentException for a view that is not its direct child.
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) return holder;
        }
        return null;
    }

    /** Drops every holder (recycling it); the next layout creates and binds fresh ones. */
    void rebuild() {
        for (ViewHolder holder : holders) {
            holder.position = NO_POSITION;
            if (holder.owner != null) holder.owner.onViewRecycled(holder);
        }
        holders.clear();
        removeAllViews();
        requestLayout();
        invalidate();
    }

    int itemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The holder of an item, created and bound when the layout first reaches it (items are created in order). */
    ViewHolder obtain(int position) {
        if (position < holders.size()) return holders.get(position);
        binding = true;
        try {
            ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(position));
            holders.add(holder);
            adapter.bindViewHolder(holder, position);
            if (holder.itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
            }
            addViewInLayout(holder.itemView, -1, holder.itemView.getLayoutParams() != null
                    ? holder.itemView.getLayoutParams() : generateDefaultLayoutParams(), true);
            return holder;
        } finally {
            binding = false;
        }
    }

    /** How far along the scrolling axis the layout must create items: the visible area, or further for a scroll. */
    int fillLimit(int viewport) {
        return (isVertical() ? getScrollY() : getScrollX()) + viewport + fillExtra;
    }

    /** Lays out again, now with the given extra distance (or up to the pending position) filled with items. */
    void fill(int extra) {
        if (lastWidthSpec == -1) return;
        fillExtra = extra;
        forceLayout();
        measure(lastWidthSpec, lastHeightSpec);
        layout(getLeft(), getTop(), getRight(), getBottom());
        fillExtra = 0;
    }

    void dataChanged(int changedStart, int changedCount, boolean structural) {
        // Notifying from inside a bind posts a full rebuild here, whereas the real RecyclerView
        // throws IllegalStateException when its adapter is notified during layout.
        if (binding) {
            post(this::rebuild);
            return;
        }
        // Any insert or removal drops and rebinds every holder here, where the real RecyclerView
        // keeps the other holders and only shifts their positions.
        if (structural || changedStart < 0) {
            rebuild();
            return;
        }
        for (int i = changedStart; i < changedStart + changedCount && i < holders.size(); i++) {
            adapter.bindViewHolder(holders.get(i), i);
        }
        requestLayout();
        invalidate();
    }

    /** The decorations' offsets around an item plus its margins. */
    Rect decorInsets(View child) {
        Rect total = new Rect();
        if (child.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            total.set(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin);
        }
        Rect tmp = new Rect();
        for (ItemDecoration decoration : decorations) {
            tmp.setEmpty();
            decoration.getItemOffsets(tmp, child, this, state);
            total.left += tmp.left;
            total.top += tmp.top;
            total.right += tmp.right;
            total.bottom += tmp.bottom;
        }
        return total;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    boolean isVertical() {
        return !(layoutManager instanceof LinearLayoutManager) || ((LinearLayoutManager) layoutManager).orientation == VERTICAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layoutManager == null) {
            setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        lastWidthSpec = widthSpec;
        lastHeightSpec = heightSpec;
        state.itemCount = itemCount();
        layoutManager.measureChildren(this, widthSpec, heightSpec);
        int w = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthSpec);
        int h = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (ViewHolder holder : holders) {
            View v = holder.itemView;
            v.layout(holder.left, holder.top, holder.left + v.getMeasuredWidth(), holder.top + v.getMeasuredHeight());
        }
        scrollTo(clamp(getScrollX(), maxScrollX()), clamp(getScrollY(), maxScrollY()));
        if (pendingScrollPosition != NO_POSITION) {
            int position = pendingScrollPosition;
            pendingScrollPosition = NO_POSITION;
            scrollToLaidOutPosition(position);
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : decorations) decoration.onDraw(c, this, state);
    }

    int maxScrollX() {
        return Math.max(0, contentWidth + getPaddingLeft() + getPaddingRight() - getWidth());
    }

    int maxScrollY() {
        return Math.max(0, contentHeight + getPaddingTop() + getPaddingBottom() - getHeight());
    }

    static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (!isVertical()) return false;
        return direction > 0 ? getScrollY() < maxScrollY() || holders.size() < itemCount() : direction < 0 && getScrollY() > 0;
    }

    @Override
    public void scrollBy(int dx, int dy) {
        int delta = isVertical() ? dy : dx;
        if (delta > 0 && holders.size() < itemCount()) fill(delta);
        int x = isVertical() ? getScrollX() : clamp(getScrollX() + dx, maxScrollX());
        int y = isVertical() ? clamp(getScrollY() + dy, maxScrollY()) : getScrollY();
        moveTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return track(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return true;
    }

    /** A finger that moves past the touch slop along the list drags it. */
    private boolean track(MotionEvent e) {
        float at = isVertical() ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = at;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (lastTouch - at);
                if (!dragging && Math.abs(delta) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    lastTouch = at;
                    scrollBy(isVertical() ? 0 : delta, isVertical() ? delta : 0);
                }
                break;
            // Lifting the finger stops the list at once; there is no fling, unlike the real
            // RecyclerView.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    public void scrollToPosition(int position) {
        if (position < 0 || position >= itemCount()) return;
        // The layout creates the items up to the position and then scrolls to it.
        pendingScrollPosition = position;
        if (isLayoutRequested()) return;
        fill(0);
    }

    private void scrollToLaidOutPosition(int position) {
        if (position >= holders.size()) return;
        ViewHolder holder = holders.get(position);
        int x = getScrollX(), y = getScrollY();
        View v = holder.itemView;
        if (isVertical()) {
            if (v.getTop() < y) y = v.getTop();
            else if (v.getBottom() > y + getHeight()) y = v.getBottom() - getHeight();
            y = clamp(y, maxScrollY());
        } else {
            if (v.getLeft() < x) x = v.getLeft();
            else if (v.getRight() > x + getWidth()) x = v.getRight() - getWidth();
            x = clamp(x, maxScrollX());
        }
        moveTo(x, y);
    }

    void moveTo(int x, int y) {
        int dx = x - getScrollX(), dy = y - getScrollY();
        if (dx == 0 && dy == 0) return;
        // Every scroll step, dragged or programmatic, reports SETTLING then IDLE, whereas the real
        // RecyclerView reports SCROLL_STATE_DRAGGING while a finger moves the list.
        for (OnScrollListener l : new ArrayList<>(scrollListeners)) l.onScrollStateChanged(this, SCROLL_STATE_SETTLING);
        scrollTo(x, y);
        for (OnScrollListener l : new ArrayList<>(scrollListeners)) l.onScrolled(this, dx, dy);
        for (OnScrollListener l : new ArrayList<>(scrollListeners)) l.onScrollStateChanged(this, SCROLL_STATE_IDLE);
    }

    /** The first and last item at least partly inside the visible area, or NO_POSITION. */
    int visiblePosition(boolean first) {
        int found = NO_POSITION;
        for (int i = 0; i < holders.size(); i++) {
            View v = holders.get(i).itemView;
            boolean inside = isVertical()
                    ? v.getBottom() > getScrollY() && v.getTop() < getScrollY() + getHeight()
                    : v.getRight() > getScrollX() && v.getLeft() < getScrollX() + getWidth();
            if (inside) {
                if (first) return i;
                found = i;
            }
        }
        return found;
    }

    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        int left, top;
        Adapter owner;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> attached = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.itemViewType = viewType;
            holder.owner = this;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        public void onViewRecycled(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            notifyChange(-1, 0, true);
        }

        public final void notifyItemChanged(int position) {
            notifyChange(position, 1, false);
        }

        public final void notifyItemRangeChanged(int start, int count) {
            notifyChange(start, count, false);
        }

        public final void notifyItemInserted(int position) {
            notifyChange(position, 1, true);
        }

        public final void notifyItemRangeInserted(int start, int count) {
            notifyChange(start, count, true);
        }

        public final void notifyItemRemoved(int position) {
            notifyChange(position, 1, true);
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            notifyChange(start, count, true);
        }

        void notifyChange(int start, int count, boolean structural) {
            for (RecyclerView rv : new ArrayList<>(attached)) rv.dataChanged(start, count, structural);
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        /** Measures every item and gives it its place; sets the parent's content size. */
        abstract void measureChildren(RecyclerView parent, int widthSpec, int heightSpec);
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class ItemAnimator {
    }
}
