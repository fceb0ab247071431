// Stand-in for MagicIndicator's ViewPagerHelper listener (shrunk name): hands a pager's page changes to the indicator.
package e.a.a.a;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class b_2 implements ViewPager.OnPageChangeListener {
    public final MagicIndicator indicator;

    public b_2(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
