/*
 * New-user red packet screen with receive and rule buttons above a task list fed by
 * TaskAppAdapter. loadData posts ApiNewUserHBData and hands the response to NewUserHBDataCallback,
 * with a loading flag that blocks overlapping requests and is cleared in this class only by
 * initData. Tapping a task goes through onTaskClicked, which ignores taps until userHBData is set.
 * With no task running, it opens the tapped task after a one-second delay; if the tapped task is
 * the one in progress, it opens that task's details. If another task is in progress, it shows
 * OngoingTaskDialog with a ChangeTaskListener for the tapped task.
 */
package com.app.soudui.ui.main.hongbao;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.utils.XStatusBar;
import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.NewUserHBData;
import com.app.soudui.net.bean.TabTaskData;
import com.app.soudui.net.request.ApiNewUserHBData;
import com.app.soudui.ui.main.tab.tabtask.DeepTaskDetailsActivity;
import com.app.soudui.ui.main.tab.tabtask.QuickTaskDetailsActivity;
import com.app.soudui.view.BottomView;
import com.app.soudui.view.ViewError;
import com.alromex.youyzhuan.R;

import misc.helper.app.common.util.AppHelper;
import app.adapter.BaseRecyclerAdapter;
import sdk.core.app.databinding.AtyNewuserhbBinding;
import sdk.core.app.ui.main.hongbao.ChangeTaskListener;
import sdk.core.app.ui.main.hongbao.NewUserHBDataCallback;
import sdk.core.app.ui.main.hongbao.OpenTaskRunnable;
import sdk.core.app.ui.main.hongbao.ReceiveClickListener;
import sdk.core.app.ui.main.hongbao.RuleClickListener;
import app.task.sign.OngoingTaskDialog;
import app.task.adapter.TaskAppAdapter;
import sdk.core.common.http.request.PostRequest;
import sdk.core.common.toast.ToastHelper;
import sdk.core.util.ui.tools.UiTools;

public class NewUserHBActivity extends SDBaseActivity {

    /**
     * Returned from initLayout after the content view has been set through data binding.
     */
    public static final int DEFAULT_ID = 0;
    public AtyNewuserhbBinding binding;
    public TaskAppAdapter taskAdapter;
    /**
     * Set when a request starts; while true, loadData returns without sending another.
     */
    public boolean loading;
    /**
     * Latest new-user red packet data; while it is null, task taps are ignored.
     */
    public NewUserHBData userHBData;

    @Override
    public int initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.aty_newuserhb);
        return DEFAULT_ID;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loading = false;
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onBackEvent() {
        closePage();
    }

    @Override
    public void closePage() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads when the user returns from another activity, for example from a task detail
        // page.
        loadData();
    }

    @Override
    public void initView() {
        XStatusBar.setColor(this, UiTools.getColor(R.color.color_F54300), 0);

        binding.titleBar.setData(this, "");
        // Empty title over a fully transparent variant of the same orange, since the colour
        // string's alpha byte is 00.
        binding.titleBar.setTopBarBgColor(Color.parseColor("#00F54300"));
        binding.titleBar.getBackImageView().setBackgroundResource(R.drawable.pub_btn_arrow_left);

        binding.viewError.setVisibility(View.GONE);
        binding.viewError.setListener(new ViewError.OnRetryListener() {
            @Override
            public void onRetry() {
                loadData();
            }
        });

        taskAdapter = new TaskAppAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recyclerView.setAdapter(taskAdapter);

        taskAdapter.onItemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseAdapter, View view, int position) {
                // Rapid repeated taps are dropped so one task is not opened twice.
                if (UiTools.isFastClick()) {
                    return;
                }

                TabTaskData.ListBean listBean = (TabTaskData.ListBean) baseAdapter.data.get(position);
                onTaskClicked(listBean);
            }
        };

        // BottomView is appended after the last task as a footer.
        taskAdapter.addFooterView(new BottomView(getApplicationContext()));
        // Receive and rule buttons delegate to listener classes that hold this activity.
        binding.btnReceive.setOnClickListener(new ReceiveClickListener(this));
        binding.btnRule.setOnClickListener(new RuleClickListener(this));
    }

    @Override
    public void loadData() {
        // Guards against overlapping requests from onRestart, retry or other callers.
        if (loading) return;
        loading = true;
        PostRequest dataRequest = AppHelper.createRequest(this);
        dataRequest.api(new ApiNewUserHBData());
        dataRequest.request(new NewUserHBDataCallback(this, this));
    }

    public final void onTaskClicked(TabTaskData.ListBean listBean) {
        if (userHBData == null) return;
        // A null cpa_ing or an ing_id of 0 means nothing is running, so the tapped task is opened
        // after a delay.
        if (userHBData.cpa_ing == null || userHBData.cpa_ing.isNoIngTask()) { // 未执行任务
            openTaskAfterDelay(listBean);
        } else {
            // Tapping the task already in progress opens its details with isNewGet false, so no
            // success toast is shown.
            if (listBean.id == userHBData.cpa_ing.ing_id) { // 是当前执行的任务
                openTaskDetail(listBean, false);
            } else {
                // A different task is in progress: the dialog shows that task's app name, label
                // and icon, and ChangeTaskListener carries the tapped task. This path expects
                // ing_detail to be non-null whenever ing_id is nonzero.
                TabTaskData.IngDetailBean detailBean = userHBData.cpa_ing.ing_detail;
                OngoingTaskDialog.show(this, detailBean.app_name, detailBean.getLabel(), userHBData.cpa_ing.ing_detail.icon,
                        new ChangeTaskListener(this, listBean));
            }
        }
    }

    public final void openTaskAfterDelay(TabTaskData.ListBean listBean) {
        // Shows the loading view, then runs OpenTaskRunnable for this task 1000 ms later on the
        // recycler view's message queue.
        showLoadingView();

        binding.recyclerView.postDelayed(new OpenTaskRunnable(this, listBean), 1000);
    }

    public final void openTaskDetail(TabTaskData.ListBean listBean, boolean isNewGet) {
        if (isNewGet) {
            // The success toast appears only when the task was newly taken, not when reopening the
            // running one.
            ToastHelper.getInstance().show("成功抢到任务", Toast.LENGTH_SHORT, R.drawable.toast_icon_success);
        }

        // The detail page receives the task's type and id under the keys "type" and "id".
        Bundle bundle = new Bundle();
        bundle.putInt("type", listBean.type);
        bundle.putInt("id", listBean.id);
        // Deep tasks open DeepTaskDetailsActivity; all other tasks open QuickTaskDetailsActivity.
        UiTools.startActivity(this, listBean.isDeepTask() ? 
                DeepTaskDetailsActivity.class :
                QuickTaskDetailsActivity.class, bundle);
    }
}
