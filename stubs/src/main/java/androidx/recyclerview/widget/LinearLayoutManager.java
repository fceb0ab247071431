// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: stacks the items in a vertical or horizontal line (in lines of spans for GridLayoutManager).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int orientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored, so items always run from the start, unlike the real manager,
        // which lays them out from the end when it is true; GridLayoutManager passes it here too.
        this.orientation = orientation;
    }

    public void setOrientation(int orientation) {
        // Any value is accepted and anything but VERTICAL is laid out horizontally, whereas the
        // real setOrientation throws IllegalArgumentException for a value other than HORIZONTAL or
        // VERTICAL.
        this.orientation = orientation;
        if (recyclerView != null) recyclerView.requestLayout();
    }

    public int findFirstVisibleItemPosition() {
        return recyclerView == null ? RecyclerView.NO_POSITION : recyclerView.visiblePosition(true);
    }

    public int findLastVisibleItemPosition() {
        return recyclerView == null ? RecyclerView.NO_POSITION : recyclerView.visiblePosition(false);
    }

    /** Spans across the line; 1 for a plain list. */
    int spans() {
        return 1;
    }

    int spanSize(int position) {
        return 1;
    }

    @Override
    void measureChildren(RecyclerView rv, int widthSpec, int heightSpec) {
        boolean vertical = orientation == VERTICAL;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPadding = vertical ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
        int cross = View.MeasureSpec.getSize(crossSpec) - crossPadding;
        boolean crossKnown = View.MeasureSpec.getMode(crossSpec) != View.MeasureSpec.UNSPECIFIED;
        int spans = spans();
        int cell = crossKnown ? cross / spans : 0;
        // Items are created until a new line would start past the visible area (all of them when the size is open).
        int mainPadding = vertical ? rv.getPaddingTop() + rv.getPaddingBottom() : rv.getPaddingLeft() + rv.getPaddingRight();
        int limit = View.MeasureSpec.getMode(mainSpec) == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : rv.fillLimit(View.MeasureSpec.getSize(mainSpec) - mainPadding);
        int lineStart = 0, lineSize = 0, span = 0, maxCross = 0;
        int count = rv.itemCount();
        for (int i = 0; i < count; i++) {
            // Span sizes are clamped to between 1 and the span count, whereas the real
            // GridLayoutManager throws IllegalArgumentException when an item asks for more spans
            // than it has.
            int size = Math.max(1, Math.min(spanSize(i), spans));
            boolean newLine = span == 0 || span + size > spans;
            int start = span + size > spans ? lineStart + lineSize : lineStart;
            if (i >= rv.holders.size() && newLine && start >= limit && i > rv.pendingScrollPosition) break;
            if (span + size > spans) {
                lineStart += lineSize;
                lineSize = 0;
                span = 0;
            }
            RecyclerView.ViewHolder holder = rv.obtain(i);
            View child = holder.itemView;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            Rect d = rv.decorInsets(child);
            int decorCross = vertical ? d.left + d.right : d.top + d.bottom;
            int decorMain = vertical ? d.top + d.bottom : d.left + d.right;
            int crossChildSpec = crossKnown
                    ? ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(Math.max(0, cell * size - decorCross), View.MeasureSpec.EXACTLY), 0, vertical ? lp.width : lp.height)
                    : ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0, vertical ? lp.width : lp.height);
            int mainLp = vertical ? lp.height : lp.width;
            int mainChildSpec = mainLp >= 0 ? View.MeasureSpec.makeMeasureSpec(mainLp, View.MeasureSpec.EXACTLY)
                    : mainLp == ViewGroup.LayoutParams.MATCH_PARENT && View.MeasureSpec.getMode(mainSpec) == View.MeasureSpec.EXACTLY
                    ? View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(mainSpec), View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            if (vertical) child.measure(crossChildSpec, mainChildSpec);
            else child.measure(mainChildSpec, crossChildSpec);
            int crossStart = span * cell;
            if (vertical) {
                holder.left = rv.getPaddingLeft() + crossStart + d.left;
                holder.top = rv.getPaddingTop() + lineStart + d.top;
            } else {
                holder.left = rv.getPaddingLeft() + lineStart + d.left;
                holder.top = rv.getPaddingTop() + crossStart + d.top;
            }
            int childMain = vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
            int childCross = vertical ? child.getMeasuredWidth() : child.getMeasuredHeight();
            lineSize = Math.max(lineSize, childMain + decorMain);
            maxCross = Math.max(maxCross, crossStart + childCross + decorCross);
            span += size;
        }
        int main = lineStart + lineSize;
        // Across the list: the given size when it is exact, else as wide (or tall) as the items.
        int crossSize = View.MeasureSpec.getMode(crossSpec) == View.MeasureSpec.EXACTLY ? cross : maxCross;
        rv.contentWidth = vertical ? crossSize : main;
        rv.contentHeight = vertical ? main : crossSize;
    }
}
