/*
 * Click handler for a sliding tab layout. It finds the clicked view's index among tabsContainer's
 * children and moves the ViewPager to that page, skipping the page animation when
 * switchWithoutAnimation is set.
 */
package cube.tab;

import android.view.View;

import cube.tab.api.TabCallback;

import com.cmcm.cmgame.common.view.tablayout.CmSlidingTabLayout;

/**
 * 点击 tab 时切换到对应页面
 */
public class TabClickListener implements View.OnClickListener {

    private final CmSlidingTabLayout tabLayout;

    public TabClickListener(CmSlidingTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onClick(View v) {
        int index = tabLayout.tabsContainer.indexOfChild(v);
        // -1 means v is not a direct child of tabsContainer, so the click is ignored.
        if (index != -1) {
            // Tapping the already-selected tab leaves the ViewPager untouched.
            if (tabLayout.viewPager.getCurrentItem() != index) {
                if (tabLayout.switchWithoutAnimation) {
                    tabLayout.viewPager.setCurrentItem(index, false);
                } else {
                    tabLayout.viewPager.setCurrentItem(index);
                }

            }

            TabCallback callback = tabLayout.tabCallback;
        }
    }

}
