/*
 * Abstract binding holder for a tab-and-pager layout. It keeps the tab layout, title bar and view
 * pager in final fields, storing commonTablayout as tabLayout and topBar as titleBar in the order
 * the subclass passes them.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.soudui.view.ViewAtyTitle;
import com.app.tablayout.CommonTabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final ViewAtyTitle titleBar;
    @NonNull
    public final ViewPager viewPager;
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTabLayout commonTablayout, ViewAtyTitle topBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = commonTablayout;
        this.titleBar = topBar;
        this.viewPager = viewPager;
    }
}
