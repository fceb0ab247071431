// Stand-in for MagicIndicator's CommonNavigator: one title view per page in a row, the selected one entered, the rest left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import e.a.a.a.d.a.a.a_2;
import e.a.a.a.d.a.a.d_2;

public class CommonNavigator extends LinearLayout {
    public a_2 adapter;
    public int selected;

    public CommonNavigator(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void setAdapter(a_2 adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            addView((View) adapter.a(getContext(), i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The indicator is built and then dropped, so no line shows, while the library's
        // CommonNavigator places it under the titles.
        adapter.a(getContext());
        onPageSelected(selected);
    }

    public void onPageSelected(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            d_2 title = (d_2) getChildAt(i);
            if (i == position) {
                title.a(i, getChildCount(), 1f, false);
            } else {
                title.b(i, getChildCount(), 1f, false);
            }
        }
    }
}
