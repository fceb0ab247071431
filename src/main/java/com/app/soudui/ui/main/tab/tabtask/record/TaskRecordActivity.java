/*
 * Shows a participation-record screen with four tabs, each a TaskRecordFragment created with types
 * 0 to 3 in a ViewPager. launch passes the starting tab through the intent. initData reads and
 * bounds it, sets the title and builds matching fragment and tab lists. bindViews attaches the
 * pager adapter and keeps the tab strip and pager in sync in both directions.
 */
package com.app.soudui.ui.main.tab.tabtask.record;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util.AppUtils;
import app.databinding2.TabPagerBinding;
import app.elletix.model.GameTaskInfo;
import app.ui.taskrecord.TaskRecordFragment;
import app.tab.listener.OnTabSelectListener;
import app.widget.tab.TabEntityListener;

import com.app.soudui.base.SDBaseActivity;
import com.alromex.youyzhuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 参与记录
 */
public class TaskRecordActivity extends SDBaseActivity {
    public TabPagerBinding binding;
    public List<Fragment> fragments = new ArrayList<>();
    public ArrayList<TabEntityListener> tabEntities = new ArrayList<>();
    public int tabIndex;

    /**
     * The "tabIndex" key must match the one read by getIntExtra in initData.
     */
    public static void launch(Activity activity, int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("tabIndex", index);
        AppUtils.startActivity(activity, TaskRecordActivity.class, bundle);
    }

    @Override
    public int initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.aty_task_record);
        return 0;
    }

    @Override
    public void preInitData() {
    }

    @Override
    public void bindViews() {
        // Expects initData to have filled fragments, tabEntities and tabIndex already. The behavior
        // resumes only the visible fragment and holds the others at STARTED.
        binding.viewPager.setAdapter(new RecordPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        binding.tabLayout.setTabData(tabEntities);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps move the pager, and the page listener below moves the tab strip back,
                // so either control drives the other.
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With four pages, a limit of 3 keeps every page alive from any position, so switching
        // tabs never recreates a fragment's view.
        binding.viewPager.setOffscreenPageLimit(3);
        // Called after the page listener is attached, so a non-zero starting index also moves the
        // tab strip through onPageSelected.
        binding.viewPager.setCurrentItem(tabIndex);
    }

    @Override
    public void initData(Bundle bundle) {
        tabIndex = getIntent().getIntExtra("tabIndex", 0);
        //type 0 全部 1审核中 2完成  3失败
        if (tabIndex<0||tabIndex>3)tabIndex=0;
        AppUtils.setupActivity(this);
        binding.titleBar.setData(this, "参与记录");
        fragments.add(TaskRecordFragment.newInstance(0));
        fragments.add(TaskRecordFragment.newInstance(1));
        fragments.add(TaskRecordFragment.newInstance(2));
        fragments.add(TaskRecordFragment.newInstance(3));
        // Tab entries must stay in the same order as the fragments above, since both are indexed
        // by the same position.
        tabEntities.add(new GameTaskInfo("全部",0, 0));
        tabEntities.add(new GameTaskInfo("审核中", 0, 0));
        tabEntities.add(new GameTaskInfo("已完成", 0, 0));
        tabEntities.add(new GameTaskInfo("未通过", 0, 0));
    }

    @Override
    public void onTitleBack() {
        closeActivity();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void closeActivity() {
        finish();
        // Called after finish, so the closing screen slides out to the right with no enter
        // animation for the one beneath.
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    public class RecordPagerAdapter extends FragmentPagerAdapter {
        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance; FragmentPagerAdapter only calls getItem when no
            // fragment for that position already exists in the FragmentManager.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public RecordPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }
    }
}
