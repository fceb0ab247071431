/*
 * Robolectric tests of the lazy-loading fragment base: in a tab layout each page sets up on
 * creation but loads data only once it is shown, and the page-visible and loading-changed hooks
 * reach whichever one a subclass overrides. Page and ChildPage record every hook call as a string
 * for the asserts.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.elletix.model.GameTaskInfo;
import app.tab.listener.OnTabSelectListener;
import app.widget.tab.TabEntityListener;

import com.app.tablayout.CommonTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LazyLoadFragmentTest {

    /** A tab page that, like the app's fragments, uses the onCreate3 / initView / onPageVisible names. */
    public static class Page extends LazyLoadFragment {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onCreate3(Bundle savedInstanceState) {
            calls.add("onCreate3");
        }

        @Override
        public void initView() {
            calls.add("initView");
        }

        @Override
        public void loadData() {
            calls.add("loadData");
        }

        @Override
        public void onPageVisible(int index) {
            calls.add("visible " + index);
        }
    }

    /** A child page that, like the video pages, uses the onLoadingChanged name instead. */
    public static class ChildPage extends LazyLoadFragment {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onLoadingChanged(int status) {
            calls.add("loading " + status);
        }
    }

    @Test
    public void tabLayoutShowsOnePageWhichSetsUpThenLoadsOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The content holds the fragment container, given an id so fragments can be added into it,
        // and the tab layout.
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        CommonTabLayout tabLayout = new CommonTabLayout(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(container);
        root.addView(tabLayout);
        activity.setContentView(root);
        Page first = new Page();
        Page second = new Page();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(first);
        fragments.add(second);
        ArrayList<TabEntityListener> tabs = new ArrayList<>();
        tabs.add(new GameTaskInfo("one", 0, 0));
        tabs.add(new GameTaskInfo("two", 0, 0));
        List<Integer> selected = new ArrayList<>();
        tabLayout.setTabData(tabs, activity, container.getId(), fragments, false);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selected.add(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Selecting tab 1 in code shows the second page; the assertions below expect the select
        // listener to stay silent for it.
        tabLayout.setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();

        // Both pages are created and set up, but only the page shown loads data.
        assertEquals(List.of("onCreate3", "initView"), first.calls);
        assertEquals(List.of("onCreate3", "initView", "loadData"), second.calls);

        // A tap on the first tab is reported to the listener and shows the first page, whose data
        // then loads for the first time.
        tabLayout.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0), selected);
        // The setup hooks are not run again; only the missing loadData is added.
        assertEquals(List.of("onCreate3", "initView", "loadData"), first.calls);
        assertEquals(0, tabLayout.getCurrentTab());
    }

    @Test
    public void pageShownReachesTheNameTheFragmentOverrides() {
        Page page = new Page();
        ChildPage child = new ChildPage();
        LazyLoadFragment plain = new LazyLoadFragment() {
        };

        // Calling the other name reaches the override: loading status 3 arrives as "visible 3".
        page.onLoadingChanged(3);
        // And the reverse: page index 0 arrives as "loading 0".
        child.onPageVisible(0);
        // With neither hook overridden, both calls just return without error.
        plain.onLoadingChanged(1);
        plain.onPageInvisible(1);

        assertEquals(List.of("visible 3"), page.calls);
        assertEquals(List.of("loading 0"), child.calls);
    }
}
