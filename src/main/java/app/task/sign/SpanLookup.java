/*
 * Stateless singleton span lookup that forwards each request to SignTaskFragment.spanSizeFor, so
 * one shared instance can serve every adapter.
 */
package app.task.sign;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.BaseRecyclerAdapter;

public final class SpanLookup implements BaseRecyclerAdapter.SpanSizeLookup {
    public static final SpanLookup INSTANCE = new SpanLookup();

    private SpanLookup() {
    }

    @Override
    public final int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return SignTaskFragment.spanSizeFor(gridLayoutManager, position);
    }
}
