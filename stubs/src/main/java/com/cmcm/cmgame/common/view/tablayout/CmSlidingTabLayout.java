// Stand-in for the game SDK's sliding tab strip over a ViewPager.
package com.cmcm.cmgame.common.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cube.tab.api.TabCallback;

public class CmSlidingTabLayout extends HorizontalScrollView {
    public final ViewGroup tabsContainer;
    public ViewPager viewPager;
    public boolean switchWithoutAnimation;
    public TabCallback tabCallback;

    public CmSlidingTabLayout(Context context) {
        this(context, null);
    }

    public CmSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer);
    }
}
