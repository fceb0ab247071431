/*
 * Loads the app-task list on the first resume and shows it, or an empty tip when it has none. The
 * latest response lives in taskData, which the click handler and the dialog callbacks read to
 * decide the next step. The new-user task must be done first; with no task in progress the tapped
 * one is grabbed; tapping the current task opens it; otherwise OngoingTaskDialog offers to give up
 * the current task and grab the tapped one, or to open the current one. Event 6 on the EventBus
 * reloads the list, and listLoaded makes the next resume reload after a failed load or a grab.
 */
package app.task.sign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.LazyLoadFragment;
import app.databinding2.RefreshPageBinding;
import app.core.common.event.ActivityCallback;
import app.event.EventBus;
import app.http.HttpCallback;
import app.net.request.HttpRequest;
import app.task.adapter.TaskAppAdapter;
import app.toast.ToastUtils;
import app.util.AppInfoUtils;
import app.util.AppUtils;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.TabTaskData;
import com.app.soudui.net.request.task.ApiGiveUpTask;
import com.app.soudui.net.request.task.ApiGrabTask;
import com.app.soudui.net.request.task.ApiTaskAppList;
import com.app.soudui.ui.main.tab.tabtask.DeepTaskDetailsActivity;
import com.app.soudui.ui.main.tab.tabtask.QuickTaskDetailsActivity;
import com.app.soudui.view.BottomView;
import com.alromex.youyzhuan.R;

/**
 * The Task tab's app-task page: android_new_cpa/index (task_type 1) in TaskAppAdapter. A tap takes
 * the task the way the sign-in page does (SignTaskFragment) and opens its deep or quick detail.
 */
public class SignTaskListFragment extends LazyLoadFragment {

    public RefreshPageBinding binding;
    public TaskAppAdapter adapter;
    /**
     * Null until the first successful load; the click handler ignores taps until then.
     */
    public TabTaskData taskData;
    /**
     * Set before the first load; reset to false after a failed load or a successful grab, so the
     * next onResume loads again.
     */
    public boolean listLoaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_app, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.swipeRefresh.setColorSchemeColors(AppUtils.getColorCompat(R.color.red_FE6D02));
        adapter = new TaskAppAdapter();
        // Registered once per view setup and removed when the fragment is destroyed.
        reloadOnTaskEvent(this, this::loadTaskList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(this::loadTaskList);
        binding.viewError.setListener(this::loadTaskList);
        adapter.addFooterView(new BottomView(getContext()));
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
            // Drops rapid repeat taps, and taps made before any data has arrived.
            if (AppUtils.isFastClick() || taskData == null) {
                return;
            }
            TabTaskData.ListBean task = (TabTaskData.ListBean) clickedAdapter.getData().get(position);
            if (!taskData.isCompleteNewTask()) {
                ToastUtils.getInstance().show("请先完成新人红包任务", Toast.LENGTH_LONG, R.drawable.toast_icon_warning);
                // Posts event 1 with args 0 and 1 to the EventBus for other screens to act on.
                EventBus.getDefault().post(1, 0, 1, null);
            } else if (taskData.isNoIngTask()) {
                grabTask(task);
            } else if (task.id == taskData.ing_id) {
                openTask(task.type, task.id, task.isDeepTask(), false);
            } else {
                TabTaskData.IngDetailBean current = taskData.ing_detail;
                // The hosting activity must be an SDBaseActivity, or this cast throws
                // ClassCastException.
                OngoingTaskDialog.show((SDBaseActivity) getActivity(), current.app_name, current.getLabel(), current.icon,
                        new app.dialog.bound.ActionCallback() {
                            @Override
                            public void onConfirm() {
                                giveUpAndGrab(task);
                            }

                            @Override
                            public void onCancel() {
                                // Deep or quick is chosen from the ongoing task's type and its
                                // billing_type, not from the tapped task.
                                openTask(taskData.ing_type, taskData.ing_id, TabTaskData.isDeepTask(taskData.ing_type, current.billing_type), false);
                            }
                        });
            }
        });
    }

    /** Loads a task page's list again on event 6 (a task was grabbed, given up or handed in) until the page is destroyed. */
    static void reloadOnTaskEvent(LazyLoadFragment page, Runnable reload) {
        // Only event 6 triggers a reload; every other event is ignored.
        ActivityCallback listener = new ActivityCallback() {
            @Override
            public void onEvent(int what, int arg1, int arg2, Object obj) {
                if (what == 6) {
                    reload.run();
                }
            }
        };
        EventBus.getDefault().register(listener);
        // The observer is on the fragment's own lifecycle, so the bus keeps the listener until
        // ON_DESTROY; without it the bus would hold the page after it is gone.
        page.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                EventBus.getDefault().unregister(listener);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lazy first load: later resumes reload only after listLoaded has been reset.
        if (!listLoaded) {
            listLoaded = true;
            loadTaskList();
        }
    }

    public final void loadTaskList() {
        binding.swipeRefresh.setRefreshing(true);
        HttpRequest call = AppInfoUtils.request(this);
        // "1" selects the app tasks (task_type 1).
        call.setParams(new ApiTaskAppList().setData("1"));
        call.enqueue(new HttpCallback<HttpData<TabTaskData>>(null) {
            @Override
            public void onSuccess(HttpData<TabTaskData> result) {
                binding.swipeRefresh.setRefreshing(false);
                binding.viewError.hide();
                taskData = result.data;
                // Each successful load broadcasts event 7 with hongbao_state as arg1 and historys
                // as the payload.
                EventBus.getDefault().post(7, taskData.hongbao_state, 0, taskData.historys);
                if (taskData.list != null && taskData.list.size() > 0) {
                    adapter.setNewData(taskData.list);
                } else {
                    // Clears the list, then hangs the empty view on the RecyclerView's parent and
                    // sets its tip to "no tasks yet".
                    adapter.setNewData(null);
                    adapter.setEmptyView(R.layout.view_task_empty, (ViewGroup) binding.recyclerView.getParent());
                    TextView tipView = adapter.getEmptyView().findViewById(R.id.tip);
                    tipView.setText("暂无任务");
                }
            }

            @Override
            public void onError(Exception e) {
                // Lets the next onResume retry the load.
                listLoaded = false;
                binding.swipeRefresh.setRefreshing(false);
                binding.viewError.setError(e.getMessage());
                binding.viewError.show();
            }
        });
    }

    public final void grabTask(TabTaskData.ListBean task) {
        ((SDBaseActivity) getActivity()).showLoadingView();
        binding.recyclerView.postDelayed(() -> {
            HttpRequest call = AppInfoUtils.request(this);
            call.setParams(new ApiGrabTask().setData(task.type + "", task.id + ""));
            call.enqueue(new HttpCallback<HttpData<Object>>(null) {
                @Override
                public void onSuccess(HttpData<Object> result) {
                    ((SDBaseActivity) getActivity()).hideLoadingView();
                    // Reloads the list when the user comes back from the detail screen.
                    listLoaded = false;
                    openTask(task.type, task.id, task.isDeepTask(), true);
                }

                @Override
                public void onError(Exception e) {
                    ((SDBaseActivity) getActivity()).hideLoadingView();
                    ToastUtils.getInstance().show(e.getMessage(), Toast.LENGTH_SHORT, R.drawable.toast_icon_fail);
                    // Event 6 reaches reloadOnTaskEvent, so after a failed grab this page and any
                    // other registered task page reload.
                    EventBus.getDefault().post(6);
                }
            });
        }, 1000);
    }

    /**
     * Gives up the ongoing task (ing_type, ing_id) and grabs the tapped one only if that succeeds;
     * a failed give-up only shows a toast.
     */
    public final void giveUpAndGrab(TabTaskData.ListBean task) {
        HttpRequest call = AppInfoUtils.request(this);
        call.setParams(new ApiGiveUpTask().setData(taskData.ing_type + "", taskData.ing_id + ""));
        call.enqueue(new HttpCallback<HttpData<Object>>(null) {
            @Override
            public void onSuccess(HttpData<Object> result) {
                grabTask(task);
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.getInstance().show(e.getMessage(), Toast.LENGTH_SHORT, R.drawable.toast_icon_fail);
            }
        });
    }

    /**
     * grabbed adds a "task grabbed" success toast; the detail screen gets "type" and "id" in its
     * bundle.
     */
    public final void openTask(int type, int id, boolean deep, boolean grabbed) {
        if (grabbed) {
            ToastUtils.getInstance().show("成功抢到任务", Toast.LENGTH_SHORT, R.drawable.toast_icon_success);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        AppUtils.startActivityWithBundle(getActivity(), deep ? DeepTaskDetailsActivity.class : QuickTaskDetailsActivity.class, bundle);
    }
}
