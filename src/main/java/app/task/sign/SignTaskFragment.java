/*
 * Shows the sign-in task list and drives grabbing tasks from it. loadSignList fetches the list and
 * flattens it into FeedbackRecord rows: type 1 for today's tasks, type 3 for a later group's
 * header and type 2 for that group's tasks. It also keeps the TabTaskData that the click handler
 * checks. A tap on a type 1 row proceeds only when data is loaded and the new-user task is done.
 * It then grabs the task, resumes the ongoing one, or asks before dropping the ongoing one.
 * GrabRequestCallback and GrabDialogListener call back into grabTask, giveUpTask, openQuickTask
 * and openCurrentTaskDetail to carry that path on.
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.LazyLoadFragment;
import app.databinding2.RefreshPageBinding;
import app.event.EventBus;
import app.feedback.model.FeedbackRecord;
import app.util.AppInfoUtils;
import app.http.HttpCallback;
import core.app.base.net.request.ApiCall;
import app.net.request.HttpRequest;
import app.task.adapter.SignTaskAdapter;
import app.toast.ToastUtils;
import app.util.AppUtils;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.TabTaskData;
import com.app.soudui.net.request.task.ApiGiveUpTask;
import com.app.soudui.net.request.task.ApiGrabTask;
import com.app.soudui.net.request.task.ApiTaskSignList;
import com.app.soudui.ui.main.tab.tabtask.DeepTaskDetailsActivity;
import com.app.soudui.ui.main.tab.tabtask.QuickTaskDetailsActivity;
import com.app.soudui.view.BottomView;
import com.alromex.youyzhuan.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SignTaskFragment extends LazyLoadFragment {

    /**
     * Set in onCreateView. initView and every request callback use it, so they must run after the
     * view exists.
     */
    public RefreshPageBinding binding;

    /**
     * Rebuilt only when a reply carries data.
     */
    public List<FeedbackRecord> signItems;
    /**
     * Null until a load succeeds with data, and grabbing is blocked while it is null. giveUpTask
     * and openCurrentTaskDetail read its ongoing-task fields without null checks.
     */
    public TabTaskData taskData;
    public SignTaskAdapter adapter;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to container; the framework adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_sign, container, false);
        return binding.getRoot();
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

        binding.swipeRefresh.setColorSchemeColors(AppUtils.getColorCompat(R.color.red_FE6D02));
        // Hands loadSignList to SignTaskListFragment.reloadOnTaskEvent as the reload action.
        SignTaskListFragment.reloadOnTaskEvent(this, this::loadSignList);

        // Starts with no rows; loadSignList supplies them.
        adapter = new SignTaskAdapter(null);

        // Every row takes one span, through SpanLookup and spanSizeFor.
        adapter.setSpanSizeLookup(SpanLookup.INSTANCE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(this::loadSignList);
        // The error view starts in its loading state, and its retry listener shows loading again
        // and reloads.
        binding.viewError.showLoading();
        binding.viewError.setListener(() -> {
            binding.viewError.showLoading();
            loadSignList();
        });
        adapter.addFooterView(new BottomView(getContext()));
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
            // Ignores rapid repeat taps so one press cannot start two grabs.
            if (AppUtils.isFastClick()) {
                return;
            }
            FeedbackRecord feedbackRecord = (FeedbackRecord) clickedAdapter.getData().get(position);
            // Only type 1 rows can be grabbed. Type 2 rows just toast their stored text, and type
            // 3 headers do nothing.
            if (feedbackRecord.type == 1) {
                // canGrab stays true only when data is loaded and the new-user task is complete. A
                // pending new-user task also shows a warning and posts event 1 on the event bus.
                boolean canGrab = true;
                TabTaskData.ListBean task = feedbackRecord.listItem;
                if (taskData != null) {
                    if (!taskData.isCompleteNewTask()) { // 如果新人任务没有完成
                        canGrab = false;
                        ToastUtils.getInstance().show("请先完成新人红包任务", Toast.LENGTH_LONG, R.drawable.toast_icon_warning);
                        EventBus.getDefault().post(1, 0, 1, null);
                    }
                } else {
                    canGrab = false;
                }
                if (canGrab) {
                    if (taskData != null) {
                        if (taskData.isNoIngTask()) {
                            // 如果没有进行中的任务,则直接抢任务并进入
                            grabTask(task);
                        } else {
                            // 如果是继续自己正在做的任务
                            if (task.id == taskData.ing_id) {
                                openQuickTask(task, false);
                            } else { // 点击的任务和当前任务不一致,提示用户是否要放弃当前任务
                                // The dialog shows the ongoing task's name, label and icon from
                                // ing_detail. The listener carries the tapped task so that
                                // confirming can grab it after giving up the current one.
                                TabTaskData.IngDetailBean taskDetail = taskData.ing_detail;
                                OngoingTaskDialog.show((SDBaseActivity) getActivity(), taskDetail.app_name, taskDetail.getLabel(),
                                        taskData.ing_detail.icon,
                                        new GrabDialogListener(this, task));
                            }
                        }
                    }
                }
            } else if (feedbackRecord.type == 2) {
                ToastUtils.getInstance().show(feedbackRecord.text, Toast.LENGTH_SHORT);
            }
        });
    }

    // 每个条目只占一列
    public static int spanSizeFor(GridLayoutManager gridLayoutManager, int position) {
        return 1;
    }

    @Override
    public void loadData() {

    }

    /**
     * Opens the ongoing task's detail screen, so taskData must be loaded with ing_detail set. Type
     * 1 with billing_type other than 1 opens the deep-task screen. Everything else, such as type 1
     * with billing_type 1 or any other type, opens the quick-task screen.
     */
    public final void openCurrentTaskDetail() {

        Bundle bundle = new Bundle();
        bundle.putInt("type", taskData.ing_type);
        bundle.putInt("", taskData.ing_id);

        FragmentActivity mActivity = getActivity();
        Class clazz;

        if (taskData.ing_type == 1 && taskData.ing_detail.billing_type != 1) {
            clazz = DeepTaskDetailsActivity.class;
        } else {
            clazz = QuickTaskDetailsActivity.class;
        }
        AppUtils.startActivityWithBundle(mActivity, clazz, bundle);
    }

    /**
     * Shows the loading view, then sends the grab request after a delay. GrabRequestCallback hides
     * the loading view and either opens the task or reports the failure.
     */
    public final void grabTask(TabTaskData.ListBean task) {

        if (getActivity() != null) {
            ((SDBaseActivity) getActivity()).showLoadingView();
        } else {
            ToastUtils.getInstance().show("", Toast.LENGTH_SHORT, R.drawable.icon_gold);
        }

        // postDelayed runs the lambda on the UI thread 1000 ms later, so binding must still exist
        // by then.
        binding.recyclerView.postDelayed(() -> {
            ApiCall call = AppInfoUtils.request(this);
            // Type and id go as decimal strings, so type 1 and id 42 become "1" and "42". The
            // callback gets a null listener.
            call.setParams(new ApiGrabTask().setData(task.type + "", task.id + ""));
            ((HttpRequest) call).enqueue(new GrabRequestCallback(this, null, task));
        }, 1000);
    }

    @Override
    public void onResume() {
        // The list loads on the first resume only. A failed load resets listLoaded, so the next
        // resume retries.
        super.onResume();
        if (!listLoaded) {
            listLoaded = true;
            loadSignList();
        }
    }

    /**
     * Set before the request goes out, so another resume while it is in flight does not start a
     * second load.
     */
    public boolean listLoaded = false;

    /**
     * Requests the sign list with parameter "3" and rebuilds the rows from the reply. The refresh
     * spinner is turned on here and turned off in onRequestEnd.
     */
    public final void loadSignList() {

        binding.swipeRefresh.setRefreshing(true);

        ApiCall call = AppInfoUtils.request(this);
        call.setParams(new ApiTaskSignList().setData("3"));
        ((HttpRequest) call).enqueue(new HttpCallback((SDBaseActivity) getActivity()) {
            @Override
            public void onError(Exception e) {
                super.onError(e);
                // Clearing the flag lets the next onResume load again.
                listLoaded = false;
                binding.viewError.setError(e.getMessage());
                binding.viewError.show();
            }

            @Override
            public void onRequestEnd(@Nullable Call call) {
                super.onRequestEnd(call);
                binding.swipeRefresh.setRefreshing(false);
            }

            // Left empty without calling super, so the base start handling is skipped for this
            // request.
            @Override
            public void onRequestStart(Call call) {
            }

            @Override
            public void handleResponseData(Object responseObject) {
                HttpData responseData = (HttpData) responseObject;
                if (listener != null) {
                    listener.onSuccess(responseData);
                }
                // Overwritten even when the reply carries no data, which blocks grabbing until a
                // later load brings data.
                taskData = (TabTaskData) responseData.data;

                if (taskData != null) {
                    // Posts event 7 with hongbao_state and historys whenever data is present.
                    EventBus.getDefault().post(7, taskData.hongbao_state, 0, taskData.historys);
                }

                if (taskData != null) {
                    // Today's tasks come first as type 1 rows. Each later group then adds a type 3
                    // header followed by its tasks as type 2 rows. For example, 2 tasks today plus
                    // one later group of 3 gives 2 + 1 + 3 = 6 rows.
                    signItems = new ArrayList<>();
                    List<TabTaskData.ListBean> todayItems = taskData.list;
                    if (todayItems != null) {
                        for (TabTaskData.ListBean item : todayItems) {
                            FeedbackRecord feedbackRecord = new FeedbackRecord(1, item, "");
                            signItems.add(feedbackRecord);
                        }
                    }
                    List<TabTaskData.LastTask> lastSignItems = taskData.later;
                    if (lastSignItems != null) {
                        for (TabTaskData.LastTask group : lastSignItems) {
                            String title = String.format("以下签到%s开启，请勿卸载", group.title);

                            // Sums the group's amounts as floats, and an amount that fails to
                            // parse is logged and skipped. For example, "1.5", "x" and "2" total
                            // 3.5.
                            float total = 0;
                            for (TabTaskData.ListBean item : group.list) {
                                try {
                                    total += Float.parseFloat(item.amount);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            String amount = String.format("", total);
                            FeedbackRecord.KeyValue keyValue = new FeedbackRecord.KeyValue(title, amount);
                            FeedbackRecord dateItem = new FeedbackRecord(3, keyValue);
                            signItems.add(dateItem);
                            for (TabTaskData.ListBean item : group.list) {
                                String infoText = String.format("", group.title);
                                FeedbackRecord feedbackRecord = new FeedbackRecord(2, item, infoText);
                                signItems.add(feedbackRecord);
                            }
                        }
                    }
                }

                // With no rows the adapter is cleared and the view_task_empty layout is shown with
                // its tip text replaced.
                if (signItems != null && signItems.size() > 0) {
                    adapter.setNewData(signItems);
                } else {
                    adapter.setNewData(null);
                    adapter.setEmptyView(R.layout.view_task_empty, (ViewGroup) binding.recyclerView.getParent());
                    TextView tipView = adapter.getEmptyView().findViewById(R.id.tip);
                    tipView.setText("暂无签到任务");
                }

                // Posted on every successful reply, after the rows or the empty view are set.
                EventBus.getDefault().post(40, 1, 0, null);
            }
        });
    }

    /**
     * Gives up the ongoing task named by taskData's ing_type and ing_id, and grabs the tapped task
     * only if that succeeds. On failure it toasts the error and grabs nothing.
     */
    public final void giveUpTask(TabTaskData.ListBean task) {

        ApiCall call = AppInfoUtils.request(this);
        call.setParams(new ApiGiveUpTask().setData((taskData.ing_type + ""), (taskData.ing_id + "")));
        ((HttpRequest) call).enqueue(new HttpCallback(null) {
            @Override
            public void handleResponseData(Object o) {
                HttpData commitResult = (HttpData) o;
                grabTask(task);
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.getInstance().show(e.getMessage(), Toast.LENGTH_SHORT, R.drawable.toast_icon_fail);
            }
        });
    }

    /**
     * Opens the quick-task detail screen with the task's type and id in the bundle. The success
     * toast appears only after a fresh grab, not when resuming the ongoing task.
     */
    public final void openQuickTask(TabTaskData.ListBean task, boolean showSuccessHint) {
        if (showSuccessHint) {
            ToastUtils.getInstance().show("成功抢到任务", Toast.LENGTH_SHORT, R.drawable.toast_icon_success);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", task.type);
        bundle.putInt("", task.id);
        AppUtils.startActivityWithBundle(getActivity(), QuickTaskDetailsActivity.class, bundle);
    }
}
