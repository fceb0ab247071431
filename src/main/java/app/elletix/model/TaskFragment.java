/*
 * Shows a task tab with two child pages in a view pager and a horizontal strip of recent task
 * history above them. State arrives over the event bus: event 7 sets the newbie state and the
 * history list, and event 40 shows or hides a count badge on one tab. Every tap on the history
 * strip or its icon first goes through ensureNewbieCompleted, which blocks navigation until the
 * newbie state is 1. The tab bar and the pager keep each other's selection in step through paired
 * listeners.
 */
package app.elletix.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.adapter.BaseRecyclerAdapter;
import app.base.LazyLoadFragment;
import app.databinding2.TabRecordBaseBinding;
import app.core.common.event.ActivityCallback;
import app.event.EventBus;
import app.log.Logger;
import app.tab.listener.OnTabSelectListener;
import app.widget.tab.TabEntityListener;
import app.task.adapter.TaskRecordAdapter;
import app.task.sign.SignTaskFragment;
import app.task.sign.SignTaskListFragment;
import app.toast.ToastUtils;
import app.util.AppUtils;

import com.app.soudui.net.bean.TabTaskData;
import com.app.soudui.ui.main.tab.tabtask.DeepTaskDetailsActivity;
import com.app.soudui.ui.main.tab.tabtask.QuickTaskDetailsActivity;
import com.app.soudui.ui.main.tab.tabtask.record.TaskRecordActivity;
import com.alromex.youyzhuan.R;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends LazyLoadFragment implements ActivityCallback {

    public TabRecordBaseBinding binding;
    //tab fragments
    public List<LazyLoadFragment> fragments = new ArrayList<>();
    //初始的tab索引
    public int initialTab;
    public ArrayList<TabEntityListener> tabItems = new ArrayList<>();
    public TaskRecordAdapter adapter;
    /**
     * Held from event 7; the same list object is padded in place and given to the adapter.
     */
    public List<TabTaskData.HistorysBean> historys;
    /**
     * 1 means the newbie red-packet task is done; any other value, including the default 0 before
     * event 7 arrives, blocks history navigation.
     */
    public int newbieState;

    public TaskFragment() {
    }

    @Override
    public void initArguments(Bundle bundle) {
        // The bundle is ignored, so the pager always opens on the first tab.
        initialTab = 0;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        // Registration happens here, not in initData; the event handlers use the binding and the
        // adapter created in this method, and onDestroy removes the registration.
        EventBus.getInstance().register(this);
        Logger.debug(TaskFragment.class.getSimpleName() + " initView()");
        ViewGroup.LayoutParams layoutParams = binding.lineView.getLayoutParams();
        // Sizes the spacer view to the status bar height so the content below starts under the
        // bar.
        layoutParams.height = AppUtils.getStatusBarHeight();
        binding.lineView.setLayoutParams(layoutParams);
        adapter = new TaskRecordAdapter();
        //历史记录
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.historyList.setLayoutManager(manager);
        binding.historyList.setAdapter(adapter);
        adapter.onItemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
                if (ensureNewbieCompleted()) {
                    // Only the first item can open a task detail page directly, and only while it
                    // is in progress; every other tap, including on padding entries, opens the
                    // record list.
                    if (position == 0) {
                        TabTaskData.HistorysBean bean = (TabTaskData.HistorysBean) baseRecyclerAdapter.data.get(position);
                        if (bean.isFirstIng()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", bean.type);
                            bundle.putInt("id", bean.id);
                            Class<?> cls = null;
                            if (bean.isQuickTask()) {
                                cls = QuickTaskDetailsActivity.class;
                            } else if (bean.isDeepTask()) {
                                cls = DeepTaskDetailsActivity.class;
                            } else if (bean.isSignInTask()) {
                                // Sign-in tasks reuse the quick-task detail screen.
                                cls = QuickTaskDetailsActivity.class;
                            } else {
                                // A first item of any other type does nothing, not even opening
                                // the record list.
                                return;
                            }
                            AppUtils.startActivityWithBundle(getActivity(), cls, bundle);
                            return;
                        }
                    }
                    TaskRecordActivity.launch(getActivity(), 0);
                }
            }
        };
        binding.goHistoryIcon.setOnClickListener(v -> {
            if (ensureNewbieCompleted()) {
                TaskRecordActivity.launch(getActivity(), 0);
            }
        });
        // Hidden until event 7 delivers a non-empty history.
        binding.recordLayout.setVisibility(View.GONE);

        // Pages and tab labels are added in the same order, so index 0 is the app-task list and
        // index 1 the sign-in page; the pager adapter reads this list directly.
        fragments.add(new SignTaskListFragment());
        fragments.add(new SignTaskFragment());
        tabItems.add(new GameTaskInfo("应用任务", 0, 0));
        tabItems.add(new GameTaskInfo("签到任务", 0, 0));
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
        // state.
        binding.viewPager.setAdapter(new TaskPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        binding.commonTabLayout.setTabData(tabItems);
        binding.commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps one page on each side alive; with two pages, both stay created.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setCurrentItem(initialTab);
    }

    @Override
    public void initData() {

    }

    /**
     * Returns true only when newbieState is 1; otherwise it shows a warning toast, posts event 1
     * and returns false, and the caller must then skip its navigation.
     */
    public final boolean ensureNewbieCompleted() {
        if (newbieState == 1) {
            return true;
        } else {

            ToastUtils.getInstance().show("请先完成新人红包任务", Toast.LENGTH_LONG, R.drawable.toast_icon_warning);
            // Event 1 carries no arguments; what it does is up to the other subscribers.
            EventBus.getInstance().post(1, 0, 0, null);
            return false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment_task, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class TaskPagerAdapter extends FragmentPagerAdapter {

        public TaskPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void onEvent(int type, int arg1, int arg2, Object object) {
        switch (type) {
            case 7: //新人红包状态同步
                newbieState = arg1;
                historys = (List<TabTaskData.HistorysBean>) object;
                if (historys != null && historys.size() > 0) {
                    binding.recordLayout.setVisibility(View.VISIBLE);
                    // Pads the list to six entries with empty beans, so 2 items gain 4 blanks; a
                    // list of six or more is shown as it is.
                    if (historys.size() < 6) {
                        int size = historys.size();
                        for (int i = size; i < 6; i++) {
                            historys.add(new TabTaskData.HistorysBean());
                        }
                    }
                    adapter.setNewData(historys);
                } else {
                    binding.recordLayout.setVisibility(View.GONE);
                }
                break;
            case 40:  //tab状态同步
                // arg1 is the tab index and arg2 the badge count; a count of 0 or less hides the
                // badge.
                if (arg2 > 0) {
                    binding.commonTabLayout.showMsg(arg1, arg2);
                } else {
                    binding.commonTabLayout.hideMsg(arg1);
                }
                break;
        }
    }
}
