/*
 * Gives every grid item one span. It holds no state, so the single shared INSTANCE serves all
 * callers.
 */
package app.mine.feedback;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.BaseRecyclerAdapter;

import com.app.soudui.ui.main.tab.feedback.FeedbackDetailActivity;

public final class SingleSpanLookup implements BaseRecyclerAdapter.SpanSizeLookup {

    public static final SingleSpanLookup INSTANCE = new SingleSpanLookup();

    private SingleSpanLookup() {
    }

    @Override
    public final int getSpanSize(GridLayoutManager mlayoutManager, int position) {
        // Calls FeedbackDetailActivity.spanSize and ignores its result; the size returned is
        // always 1.
        FeedbackDetailActivity.spanSize(mlayoutManager, position);
        return 1;
    }
}
