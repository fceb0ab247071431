// Stand-in for MagicIndicator's CommonNavigator: a row of the adapter's title views; the selected one enters, the others leave.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import e.a.a.a.d.a.a.a_2;
import e.a.a.a.d.a.a.d_2;

public class CommonNavigator extends FrameLayout {
    public final LinearLayout titles;
    public a_2 adapter;

    public CommonNavigator(Context context) {
        super(context);
        titles = new LinearLayout(context);
        addView(titles);
    }

    public void setAdapter(a_2 adapter) {
        this.adapter = adapter;
        titles.removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            titles.addView((View) adapter.a(getContext(), i));
        }
        adapter.a(getContext());
        onPageSelected(0);
    }

    public void onPageSelected(int position) {
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            d_2 title = (d_2) titles.getChildAt(i);
            if (i == position) {
                title.a(i, count, 1f, true);
            } else {
                title.b(i, count, 1f, true);
            }
        }
    }
}
