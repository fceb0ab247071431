/*
 * Adds the spacing to the right of every item, the last included, and nothing on other sides; e.g.
 * 8 gives an 8-pixel gap after each item of a horizontal list.
 */
package sdk.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spacing after each item of a list. */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, spacing, 0);
    }
}
