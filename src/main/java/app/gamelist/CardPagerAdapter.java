/*
 * Adapts caller-filled parallel lists of page views and titles to a ViewPager, using each View
 * itself as its page key. Pages are rebuilt on every data change.
 */
package app.gamelist;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter {

    public List<View> pageViews = new ArrayList<>();

    public List<String> pageTitles = new ArrayList<>();

    public CardPagerAdapter() {
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The page key returned by instantiateItem is the View itself, so identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // pageTitles must have at least as many entries as pageViews, or this throws
        // IndexOutOfBoundsException for the later pages.
        return pageTitles.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View v = pageViews.get(position);
        // A View can have only one parent, so this relies on destroyItem having removed it before
        // the same page is instantiated again.
        container.addView(v);
        return v;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and recreate all pages.
        // This is what lets callers replace the list contents and see the change.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
