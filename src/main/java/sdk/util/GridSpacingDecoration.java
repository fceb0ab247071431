/*
 * Gives each grid cell half the gap on every side, so neighbours add up to the full gap; e.g.
 * horizontal 20 gives 10 per side, 20 between cells and 10 at the outer edges, and an odd 21 gives
 * 10.
 */
package sdk.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spacing between the cells of a grid. */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    final int horizontal;
    final int vertical;

    public GridSpacingDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(horizontal / 2, vertical / 2, horizontal / 2, vertical / 2);
    }
}
