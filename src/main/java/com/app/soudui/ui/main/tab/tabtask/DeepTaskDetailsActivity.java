/*
 * Task detail screen: it loads a task by the type and id from its intent, lists the steps with a
 * header view, and lets the user view example pictures, open ChoicePicActivity to upload
 * screenshots, or give up. It listens on EventBus from initView until release. When
 * ChoicePicActivity posts 26 after a successful submit, this screen posts 6 and closes; giving up
 * successfully posts 6 and closes as well. Back does not close the screen directly but shows a
 * confirmation dialog first.
 */
package com.app.soudui.ui.main.tab.tabtask;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding2.GameDetailBinding;
import app.dialog.bound.TwoButtonDialog;
import app.task.sign.DeepTaskDetailCallback;
import app.task.sign.DeepTaskRefreshListener;
import app.task.sign.TaskStepAdapter;
import app.util.AppUtils;

import app.util.AppInfoUtils;

import app.log.Logger;
import app.toast.ToastUtils;
import app.http.HttpCallback;
import core.app.base.net.request.ApiCall;
import app.net.request.HttpRequest;
import app.core.common.event.ActivityCallback;
import app.event.EventBus;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.TaskDetailData;
import com.app.soudui.net.request.task.ApiGiveUpTask;
import com.app.soudui.net.request.task.ApiQuickTaskDetail;
import com.app.soudui.view.preview.PicPreviewAcitvity;
import com.google.gson.Gson;
import com.alromex.youyzhuan.R;

import java.util.ArrayList;

/**
 * 任务详情页面
 */
public class DeepTaskDetailsActivity extends SDBaseActivity implements ActivityCallback {
    public GameDetailBinding binding;
    public ViewDeepTaskHeader header;

    public TaskStepAdapter adapter;

    /**
     * Both default to 0 when the intent has no such extra. They are sent as strings by loadData
     * and giveUpTask.
     */
    public int taskType;
    public int taskId;
    /**
     * Null until a task has been loaded. The click handlers return early and onResume skips
     * resumeTask while it is null.
     */
    public TaskDetailData taskDetail;

    @Override
    public int initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deep_task_details);
        return 0;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        Intent intent = getIntent();
        taskType = intent.getIntExtra("type", 0);
        taskId = intent.getIntExtra("id", 0);
    }

    @Override
    public void initView() {
        // 透明状态栏
        AppUtils.setTransparentStatusBar(this);

        // Paired with the unregister call in release.
        EventBus.getInstance().register(this);

        binding.titleBar.setData(this, "任务详情");
        binding.titleBar.setLeftText("放弃");

        binding.errorView.showContent();
        binding.errorView.setListener(() -> {
            loadData();
        });

        adapter = new TaskStepAdapter(this);

        // 标题
        header = new ViewDeepTaskHeader(this);
        // Added as the adapter's header, so the step list shows it above the steps.
        adapter.addHeaderView(header);

        binding.stepList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));// 设置 RecyclerView 布局管理器
        binding.stepList.setAdapter(adapter);

        // 查看示例
        binding.lookExamplesBtn.setOnClickListener(view -> {
            if (AppUtils.isFastClick()) return;

            if (taskDetail == null) return;
            ArrayList<String> list = new ArrayList<>();
            // Collects the pic field of each example picture. The preview opens only if at least
            // one was found.
            for (TaskDetailData.PicsBean picsBean : taskDetail.pics) {
                list.add(picsBean.pic);
            }
            if (list.size() > 0) {
                PicPreviewAcitvity.start(this, list);
            }
        });

        // 上传截图
        binding.uploadBtn.setOnClickListener(view -> {
            if (AppUtils.isFastClick()) return;

            if (taskDetail == null) return;
            // 判断当前设备是否已经有安装应用
            if (taskDetail.need_install == 1 && !AppInfoUtils.isAppInstalled(taskDetail.package_name)) {
                ToastUtils.getInstance().show("请先安装应用", Toast.LENGTH_SHORT, R.drawable.toast_icon_warning);
                return;
            }

            // Hands the whole task over as JSON, which ChoicePicActivity parses back in
            // initParams.
            ChoicePicActivity.start(this, new Gson().toJson(taskDetail));
        });

        binding.toTopText.setOnClickListener(v -> binding.scrollView.fullScroll(0));
    }

    @Override
    public void loadData() {
        HttpRequest request = AppInfoUtils.http(this);
        request.api(new ApiQuickTaskDetail().setData(taskType + "", taskId + ""));
        // The activity is passed twice, matching the two parameters of the callback's constructor.
        request.request(new DeepTaskDetailCallback(this, this));
    }

    @Override
    public void closePage() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onBack() {
        // Back only shows the give-up dialog; what happens on each button is left to the
        // DeepTaskRefreshListener built here. The button labels are set on the returned dialog
        // after it is shown.
        TwoButtonDialog dialog = TwoButtonDialog.show(this, "放弃任务", "任务份数有限，放弃后可能无法再次参与，请勿随意放弃！",
                new DeepTaskRefreshListener(this));
        dialog.leftButtonText = "放弃";
        dialog.rightButtonText = "继续任务";
    }

    @Override
    public void release() {
        // 取消事件监听
        EventBus.getInstance().unregister(this);

        // 取消文件下载
        if (header != null) {
            header.cancelDownload();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("tag", "QuickTaskDetailsActivity onResume()");

        if (taskDetail != null) {
            header.resumeTask();
        }
    }

    @Override
    public void onEvent(int what, int arg1, int arg2, Object obj) {
        // 截图审核提交成功
        if (what == 26) {
            EventBus.getInstance().post(6);
            closePage();
        }
    }

    public static GameDetailBinding getBinding(DeepTaskDetailsActivity activity) {
        return activity.binding;
    }

    /**
     * Static entry that runs giveUpTask on the given activity.
     */
    public static void requestGiveUp(DeepTaskDetailsActivity activity) {
        activity.giveUpTask();
    }

    public final void giveUpTask() {
        ApiCall apiCall = AppInfoUtils.http(this);
        apiCall.api(new ApiGiveUpTask().setData(taskType + "", taskId + ""));
        apiCall.request(new HttpCallback(this) {
            @Override
            public void onFail(Exception e) {
                // Lets the base callback handle the failure first, then shows the error message in
                // a short toast.
                super.onFail(e);
                ToastUtils.getInstance().show(e.getMessage(), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSucceed(Object o) {
                HttpData data = (HttpData) o;
                if (listener != null) {
                    listener.onSucceed(data);
                }

                EventBus.getInstance().post(6);

                closePage();
            }
        });
    }

    @Override
    public void initData() {

    }
}
