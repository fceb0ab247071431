/*
 * Shows two video pages, short videos first, in a view pager under a scaling title indicator, and
 * passes visibility on to the child pages. When this fragment becomes visible, the pager's current
 * child is told it is visible and the other child is told it is hidden; when this fragment is
 * hidden, both children are told they are hidden. Page changes inside the pager go through
 * updateSelection again. The order of the fragments list fixes both the pager positions and the
 * index each child receives.
 */
package app.elletix.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.LazyLoadFragment;
import app.databinding2.ViewPagerIndicatorBinding;
import app.log.Logger;
import app.ui.video.ChannelFeedFragment;
import app.ui.video.LittleVideoFragment;

import com.app.soudui.view.ScaleTransitionPagerTitleView;
import com.alromex.youyzhuan.R;

import e.a.a.a.d.a.a.d_2;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class VideoFragment extends LazyLoadFragment {

    public ViewPagerIndicatorBinding binding;
    /**
     * Titles match the fragments list by index: 0 is the short-video page, 1 the video page.
     */
    public String[] titles = new String[]{"短视频", "视频"};
    public LittleVideoFragment shortVideoFragment;
    public ChannelFeedFragment videoFragment;
    public ArrayList<LazyLoadFragment> fragments = new ArrayList<>();

    @Override
    public void initArguments(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        Logger.debug(VideoFragment.class.getSimpleName() + " initView()");
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new e.a.a.a.d.a.a.a_2() {
            @Override
            public int a() {
                return titles.length;
            }

            @Override
            public e.a.a.a.d.a.a.c_2 a(Context context) {
                return null;
            }

            @Override
            public d_2 a(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setMinScale(0.9f);
                // Colours are chosen by title index, not by selection: the first title gets a grey
                // normal colour and a white selected colour, the second two darker greys.
                if (index == 0) {
                    simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffffff"));
                } else {
                    simplePagerTitleView.setNormalColor(Color.parseColor("#CCCCCC"));
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#555555"));
                }
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that index.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);

        videoFragment = new ChannelFeedFragment();
        shortVideoFragment = new LittleVideoFragment();
        fragments.add(shortVideoFragment);
        fragments.add(videoFragment);
        binding.magicIndicator.setNavigator(commonNavigator);
        binding.viewPager.setAdapter(new VideoPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        binding.viewPager.addOnPageChangeListener(new e.a.a.a.b_2(binding.magicIndicator));
        // This runs before the page listener below is added, so this first selection does not go
        // through updateSelection; page 0 gets its visibility from onPageVisible.
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment_video, container, false);
        return binding.getRoot();
    }

    public class VideoPagerAdapter extends FragmentPagerAdapter {

        public VideoPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags the fragment it attaches with this id, so the tag follows
            // the fragment instance rather than its position.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Gives a fragment's current index in the list, or POSITION_NONE once it has left the
            // list, so the pager can move or drop it on notifyDataSetChanged; objects that are not
            // fragments get the default answer.
            if (object instanceof Fragment) {
                int index = fragments.indexOf(object);
                if (index != -1) {
                    return index;
                } else {
                    return POSITION_NONE;
                }
            }
            return super.getItemPosition(object);
        }
    }

    @Override
    public void onPageInvisible(int position) {
        // -1 matches no index, so every child is told it is hidden.
        updateSelection(-1);
    }

    @Override
    public void onPageVisible(int position) {
        // Falls back to page 0 when the pager reference is null.
        updateSelection(binding.viewPager == null ? 0 : binding.viewPager.getCurrentItem());
    }

    /**
     * Calls onPageVisible on the child at selectedPage and onPageInvisible on every other child,
     * passing each its own index; for example, selectedPage 1 hides child 0 and shows child 1.
     */
    public final void updateSelection(int selectedPage) {
        for (int i = 0; i < fragments.size(); i++) {
            LazyLoadFragment fragment = fragments.get(i);
            if (i == selectedPage) {
                fragment.onPageVisible(i);
            } else {
                fragment.onPageInvisible(i);
            }
        }
    }
}
