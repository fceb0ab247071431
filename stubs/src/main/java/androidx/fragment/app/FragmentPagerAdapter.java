// Stand-in for androidx.fragment.app.FragmentPagerAdapter: a PagerAdapter whose pages are fragments added to the ViewPager through a FragmentManager.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    public static final int BEHAVIOR_SET_USER_VISIBLE_HINT = 0;
    public static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;

    final FragmentManager fragmentManager;
    final int behavior;
    FragmentTransaction transaction;
    Fragment primary;

    public FragmentPagerAdapter(FragmentManager fm) {
        this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public FragmentPagerAdapter(FragmentManager fm, int behavior) {
        fragmentManager = fm;
        this.behavior = behavior;
    }

    public abstract Fragment getItem(int position);

    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (transaction == null) transaction = fragmentManager.beginTransaction();
        String name = "android:switcher:" + container.getId() + ":" + getItemId(position);
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            fragment = getItem(position);
            transaction.add(container.getId(), fragment, name);
        }
        // The real adapter also calls setMenuVisibility(false) on each page that is not primary,
        // and true on the new primary page, in both behaviors; this stub never changes menu
        // visibility.
        if (fragment != primary) setActive(fragment, false);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) transaction = fragmentManager.beginTransaction();
        transaction.detach((Fragment) object);
        if (object == primary) primary = null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment == primary) return;
        if (primary != null) setActive(primary, false);
        setActive(fragment, true);
        primary = fragment;
    }

    private void setActive(Fragment fragment, boolean active) {
        if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT && !fragment.added) {
            fragment.maxState = active ? Fragment.RESUMED : Fragment.STARTED;
        } else if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            FragmentTransaction t = transaction != null ? transaction : fragmentManager.beginTransaction();
            t.ops.add(() -> fragmentManager.setMaxState(fragment, active ? Fragment.RESUMED : Fragment.STARTED));
            if (t != transaction) t.commitNowAllowingStateLoss();
        } else {
            fragment.setUserVisibleHint(active);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            FragmentTransaction t = transaction;
            transaction = null;
            t.commitNowAllowingStateLoss();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
