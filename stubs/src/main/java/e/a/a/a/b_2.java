// Stand-in for MagicIndicator's ViewPager helper (obfuscated as the app calls it): tells the indicator the selected page.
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
