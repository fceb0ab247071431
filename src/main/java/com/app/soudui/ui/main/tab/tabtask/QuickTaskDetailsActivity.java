/*
 * Loads one quick task's details from the server, using the type and id from the launching intent,
 * and fills the screen from the result; taskDetail stays null until a load succeeds, and every
 * action checks it first. The single action button takes one of three paths: it downloads an APK,
 * opens a link, or launches the installed app and starts a countdown. Download callbacks are
 * registered in initViews and removed in releaseResources, and they keep the button text, progress
 * bar and clickability up to date. When the user comes back with a countdown pending, onResume
 * either asks whether to continue or submits the reward request. The give-up dialog sends a
 * give-up request, posts an event and closes the screen.
 */
package com.app.soudui.ui.main.tab.tabtask;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.util.AppInfoUtils;

import app.log.Logger;
import app.toast.ToastUtils;
import app.http.HttpCallback;
import app.net.request.HttpRequest;
import sdk.core.common.event.EventManager;
import app.util.AppUtils;
import app.core.download.loader.task.DownloadTask;
import app.core.download.loader.listener.DownloadCallback;
import app.core.download.loader.task.TaskListener;
import app.dialog.bound.InstallTipsDialog;
import app.dialog.bound.ActionCallback;
import app.dialog.bound.TwoButtonDialog;
import com.sdapp.main.ui.home.tab.task.QuickTaskRewardDialog;
import app.task.sign.QuickTaskCountDownTimer;
import app.task.sign.ButtonClickRunnable;
import app.task.sign.QuickTaskDialogListener;
import app.task.sign.QuickTaskCommitCallback;
import app.task.sign.QuickTaskRefreshListener;
import app.common.CountDownTimer2;

import app.databinding2.GameDownloadBaseBinding;

import com.app.downloadlib.apploader.listener.DownloadException;
import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.TaskDetailData;
import com.app.soudui.net.request.task.ApiGiveUpTask;
import com.app.soudui.net.request.task.ApiQuickTaskDetail;
import com.app.soudui.net.request.task.ApiQuickTaskReward;
import com.app.soudui.view.ViewError;
import com.alromex.youyzhuan.R;

import java.io.File;

public class QuickTaskDetailsActivity extends SDBaseActivity {

    public DownloadListener downloadListener;
    /**
     * A new timer is created on each case-8 click; onResume cancels it when time is still left.
     */
    public CountDownTimer2 countDownTimer;
    /**
     * Set when case 8 launches the task app; onResume acts on a return only while this is true.
     */
    public boolean countdownPending=false;
    /**
     * Copied from taskDetail.time only when have2Time() is true, and starts at 0: the seconds of the
     * countdown that case 8 starts (onResume reads the time left, countdownSeconds).
     */
    public long countdownMillis=0l;
    /** Seconds the task app still has to stay open; QuickTaskCountDownTimer counts it down. */
    public long countdownSeconds;
    /**
     * Null until the first successful detail load; handleTaskAction, onResume and releaseResources
     * all check it before use.
     */
    public TaskDetailData taskDetail;
    /**
     * Set before the prompt is shown, so later onResume calls neither show it again nor submit the
     * reward again.
     */
    public boolean rewardDialogShown;
    /**
     * Set to "1" by a load on the matching network type, and reset to "0" once it has triggered
     * the automatic click.
     */
    public String pendingAction;
    public Handler handler;
    /**
     * taskType and taskId come from the "type" and "id" extras (default 0) and are sent as strings
     * with every request.
     */
    public int taskType;
    public int taskId;
    // Declare a view-binding variable
    public GameDownloadBaseBinding binding;

    @Override
    public void initParams(Bundle savedInstanceState) {
        taskType = getIntent().getIntExtra("type", 0);
        taskId = getIntent().getIntExtra("id", 0);
        handler = new Handler(getMainLooper());
    }

    @Override
    public int initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quick_task_details);
        return 0;
    }

    @Override
    public void initViews() {
        AppUtils.setTransparentStatusBar(this);
        binding.titleBar.setData(this, "任务详情");
        binding.titleBar.setLeftText("放弃");
        binding.errorView.hide();
        // The retry button runs the whole detail load again.
        binding.errorView.setListener(new ViewError.RetryListener() {
            @Override
            public void onRetry() {
                loadTaskDetail();
            }
        });
        // Register the download listener
        downloadListener = new DownloadListener();
            // Removed again in releaseResources.
            AppUtils.addCallback(downloadListener);
        binding.actionButton.setOnClickListener(view -> handleTaskAction());
    }

    // Handle click actions for "Start Task"
    public final void handleTaskAction() {
        // Download tasks read the stored state of launch_val. Link tasks use 8 when the package is
        // installed and 0 otherwise. Nothing happens until a detail load has succeeded.
        if (taskDetail == null) {
            return;
        }
        // With status left at 0, a link task whose package is not installed falls through to open
        // its link.
        int status = 0;
        if (taskDetail.isDownLoadAPK()) {
            status = AppUtils.getDownloadStatus(taskDetail.launch_val);
        }
        else {
            boolean isAppInstalled = AppInfoUtils.isAppInstalled(taskDetail.package_name);
            if (isAppInstalled) {
                status = 8;
            }
        }
        Logger.debug("tag", "status==" + status);
        // Statuses 0 and 5 go on to the download or the link below
        if (status != 0 && status != 5) {
            switch (status) {
                // Clears the stored entry for launch_val and returns without downloading.
                case 6: {
                    AppUtils.removeValue(taskDetail.launch_val);
                    return;
                }
                case 8: {
                    // Open the installed app and start the countdown
                    AppInfoUtils.launchApp(this, taskDetail.package_name);
                    countdownPending = true;
                    // countdownMillis holds seconds, so the value is scaled here: a time of 30
                    // gives a 30000 ms timer that ticks every 1000 ms.
                    countDownTimer = new QuickTaskCountDownTimer(this, countdownMillis * 1000, 1000);
                    countDownTimer.start();
                    return;
                }
                case 10: {
                    AppInfoUtils.openPackage(this, taskDetail.package_name);
                    return;
                }
                // Any other status does nothing on click; the download callbacks drive the button
                // in those states.
                default:{
                    return;
                }
            }
        }
        if (taskDetail.isDownLoadAPK()) {
            // The button is made unclickable and loses its background so a second click cannot
            // start another download; the download callbacks restore it through setActionEnabled.
            AppUtils.startDownload(taskDetail.launch_val);
            if (binding.progressBar.getVisibility() != View.VISIBLE) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
            binding.progressBar.setProgress(0);
            binding.actionButton.setClickable(false);
            binding.actionButton.setBackground(null);
        }
        else {
            // An ACTION_VIEW for launch_val. If no activity can handle it, the exception is
            // printed and the click has no visible effect.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(taskDetail.launch_val));
                startActivity(intent);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static entry points that forward to the instance methods, so helper objects holding the
     * activity can call them.
     */
    public static void callLoadTaskDetail(QuickTaskDetailsActivity activity) {
        activity.loadTaskDetail();
    }

    public static void callHandleTaskAction(QuickTaskDetailsActivity activity) {
        activity.handleTaskAction();
    }

    public static void callGiveUpTask(QuickTaskDetailsActivity activity) {
        activity.giveUpTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("tag", "QuickTaskDetailsActivity onResume()");
        // Show the install hint only if the app is not installed
        if (taskDetail != null) {
            // Install state is read again on every resume, so the hint updates after the user
            // installs the app from outside the screen.
            boolean isAppInstalled = AppInfoUtils.isAppInstalled(taskDetail.package_name);
            if (!isAppInstalled) {
                binding.installHintView.setVisibility(View.VISIBLE);
            }
            else {
                binding.installHintView.setVisibility(View.GONE);
            }
            AppUtils.updateDownloadState(taskDetail.launch_val);
        }
        if (!rewardDialogShown && taskDetail != null && countdownPending) {
            // Time left cancels the running timer and asks the user. None left submits the
            // reward directly with empty inputs and pics.
            if (countdownSeconds > 0) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                rewardDialogShown = true;
                // Show the task prompt dialog
                String appName = taskDetail.app_name;
                String imgUrl = taskDetail.icon;

                QuickTaskDialogListener onClick = new QuickTaskDialogListener(this);
                QuickTaskRewardDialog promptDialog = new QuickTaskRewardDialog(this);
                promptDialog.setCancelable(false);
                promptDialog.setCanceledOnTouchOutside(false);
                promptDialog.iconUrl = imgUrl;
                promptDialog.appName = appName;
                promptDialog.listener = onClick;
                promptDialog.cancelText = "取消";
                promptDialog.okText = "继续任务";
                promptDialog.show();
            }
            else {
                // Runs when the countdown has reached zero; QuickTaskCommitCallback receives the
                // reply together with this activity.
                HttpRequest request = AppInfoUtils.getRequest(this);
                request.setApi(new ApiQuickTaskReward().setData(taskType + "", taskId + "")
                        .setInputs("")
                        .setPics(""));
                request.execute(new QuickTaskCommitCallback(this, this));
            }
        }
    }

    @Override
    public void releaseResources() {
        AppUtils.removeCallback(downloadListener);
        // Task cleanup needs launch_val, so it runs only after a successful load.
        if (taskDetail != null) {
            AppUtils.releaseTask(taskDetail.launch_val);
        }
    }

    @Override
    public void refreshDetail() {
        loadTaskDetail();
    }

    /**
     * Requests the detail for taskType and taskId. On success it stores taskDetail and rebuilds
     * all task views; on error it shows the error view, whose retry calls this method again.
     */
    public final void loadTaskDetail() {
        HttpRequest request = AppInfoUtils.getRequest(this);
        request.setApi(new ApiQuickTaskDetail().setData(taskType + "", taskId + ""));
        request.execute(new HttpCallback<HttpData<TaskDetailData>>(this) {
            @Override
            public void onSuccess(HttpData<TaskDetailData> data) {
                if (listener != null) {
                    listener.onSuccess(data);
                }
                binding.errorView.hide();
                taskDetail=data.data;
                // Get the current network type
                if (AppUtils.getNetworkType().ordinal() == 1) {
                    pendingAction="1";
                }
                // Without a countdown the previous value is kept, which is 0 on the first load.
                if (taskDetail.have2Time()) { // Check if a countdown is required
                    countdownMillis = taskDetail.time;
                }
                // Only a type 2 task with its app already installed hides the reward layout and
                // numbers the steps 1 and 2; every other case shows it and numbers them 2 and 3.
                if (taskDetail.type==2){
                    boolean isAppInstalled = AppInfoUtils.isAppInstalled(taskDetail.package_name);
                    if (isAppInstalled) {
                        binding.installHintView.setVisibility(View.GONE);
                        binding.rewardLayout.setVisibility(View.GONE);
                        binding.firstStepText.setText("1");
                        binding.secondStepText.setText("2");
                    }
                    else {
                        binding.installHintView.setVisibility(View.VISIBLE);
                        binding.rewardLayout.setVisibility(View.VISIBLE);
                        binding.firstStepText.setText("2");
                        binding.secondStepText.setText("3");
                    }
                }
                else {
                    binding.rewardLayout.setVisibility(View.VISIBLE);
                    binding.firstStepText.setText("2");
                    binding.secondStepText.setText("3");
                }
                boolean isAppInstalled = AppInfoUtils.isAppInstalled(taskDetail.package_name);
                if (!isAppInstalled) {
                    binding.installHintView.setVisibility(View.VISIBLE);
                }
                else {
                    binding.installHintView.setVisibility(View.GONE);
                }
                binding.contentText.setText(taskDetail.content);
                AppUtils.loadImageView(binding.iconView, taskDetail.icon, binding.iconView);
                binding.appNameText.setText(taskDetail.app_name);
                binding.amountText.setText(taskDetail.amount);
                binding.descriptionText.setText(taskDetail.content);
                binding.taskTypeText.setText(taskDetail.getTaskType());
                // The button is enabled after every successful load, before the download state is
                // applied.
                setActionEnabled(true);
                if (taskDetail.isDownLoadAPK()) {
                    // Registers this task with the download manager, set to start automatically,
                    // and then refreshes its state so the callbacks relabel the button.
                    TaskListener taskListener = new TaskListener(taskDetail.launch_val);
                    taskListener.taskId = taskDetail.id + "";// Set the task ID
                    taskListener.packageName = taskDetail.package_name; // Set the package name
                    taskListener.setAutoStart(true);

                    AppUtils.addTask(taskListener);
                    AppUtils.updateDownloadState(taskDetail.launch_val);

                    int status = AppUtils.getDownloadStatus(taskDetail.launch_val);
                    // Only statuses 0 and 5 count as not started. Resetting pendingAction to "0"
                    // means each flag causes at most one click, 200 ms later.
                    if ((status == 0 || status == 5) && !TextUtils.isEmpty(pendingAction) && pendingAction.equals("1")) {
                        pendingAction = "0";
                        handler.postDelayed(new ButtonClickRunnable(QuickTaskDetailsActivity.this), 200);
                    }
                }
                else {
                    boolean installed = AppInfoUtils.isAppInstalled(taskDetail.package_name);
                    binding.actionButton.setText(installed ? "开始任务" : "立即安装");
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                binding.errorView.show();
            }
        });
    }

    // Set the button state based on the status
    public final void setActionEnabled(boolean isEnabled) {
        if (isEnabled) {
            binding.actionButton.setBackgroundResource(R.drawable.tablayout_indicator_shape5);  // Enabled button background
            binding.actionButton.setClickable(true);  // Allow click
        }
        else {
            binding.actionButton.setBackgroundResource(R.drawable.bg_shape_clickunable_gray);  // Disabled button background
            binding.actionButton.setClickable(false);  // Disable click
        }
    }

    @Override
    public void initData() {

    }

    // Download listener class for task updates
    public class DownloadListener implements DownloadCallback {

        @Override
        public void onCreated(TaskListener task) {

        }

        @Override
        public void onStarted(TaskListener task) {

        }

        @Override
        public void onPaused(TaskListener task) {
            binding.actionButton.setText("立即下载");
            binding.progressBar.setVisibility(View.INVISIBLE);
            setActionEnabled(true);
        }

        @Override
        public void onStopped(TaskListener task) {

        }

        @Override
        public void onReadyInstall(TaskListener task) {
            binding.progressBar.setVisibility(View.INVISIBLE);
            binding.actionButton.setText("立即安装");
            setActionEnabled(true);
        }

        @Override
        public void onInstalling(TaskListener task) {
            // The enabled background is kept, but clicks are blocked while installing.
            binding.progressBar.setVisibility(View.INVISIBLE);
            binding.actionButton.setText("安装中");
            binding.actionButton.setClickable(false);
            binding.actionButton.setBackgroundResource(R.drawable.tablayout_indicator_shape5);
        }

        @Override
        public void onDestroyed(TaskListener task) {

        }

        @Override
        public void onIdle(TaskListener task) {
            binding.actionButton.setText("开始任务");
            setActionEnabled(true);
        }

        @Override
        public void onVersionConflict(TaskListener task) {
            InstallTipsDialog dialog = new InstallTipsDialog(QuickTaskDetailsActivity.this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // Confirming the dialog clears the stored entry for launch_val, the same step as
            // status 6 in handleTaskAction.
            dialog.listener = new ActionCallback() {
                @Override
                public void onAction() {
                    AppUtils.removeValue(taskDetail.launch_val);
                }
            };
            dialog.show();
        }

        @Override
        public void onDownloadError(TaskListener task, DownloadException e) {
            AppUtils.showDownloadError(e);
        }

        @Override
        public void onReadyUninstall(TaskListener task) {
            binding.actionButton.setText("点击卸载旧版本");
            setActionEnabled(true);
        }

        @Override
        public void onLoading(TaskListener task) {
            binding.actionButton.setText("加载中...");
            setActionEnabled(false);
        }

        @Override
        public void onPreparing(TaskListener task) {
            binding.actionButton.setText("准备中...");
        }

        @Override
        public void onDownloadSuccess(TaskListener task, String filePath) {
            binding.installHintView.setVisibility(View.GONE);
            // The installed path is recorded only for a non-empty filePath, a loaded detail and a
            // known download task; it is built as directory + separator + fileName.
            if (!TextUtils.isEmpty(filePath) && taskDetail != null) {
                DownloadTask downloadTask = AppUtils.getDownloadTask(task);
                if (downloadTask != null) {
                    AppUtils.recordDownloadedApp(taskDetail.app_name,taskDetail.package_name,
                            downloadTask.info.directory+ File.separator + downloadTask.info.fileName);
                }
            }
        }

        @Override
        public void onProgress(TaskListener task, long progress, long fileSize) {
            // The percentage drives the bar, while the button shows the formatted text for the
            // same numbers.
            int progressPercent=AppUtils.getPercent(fileSize,progress);
            binding.actionButton.setText(AppUtils.formatDownloadProgress(fileSize,progress));
            binding.progressBar.setProgress(progressPercent);
        }

        @Override
        public void onVersionHighToast(TaskListener task) {

        }
    }

    /**
     * On success it posts event 6 through EventManager and closes the screen; on failure it shows
     * the error message as a short toast.
     */
    public final void giveUpTask(){
        HttpRequest request = AppInfoUtils.getRequest(this);
        request.setApi(new ApiGiveUpTask().setData(taskType + "", taskId + ""));
        request.execute(new HttpCallback<HttpData<Object>>(this) {
            @Override
            public void onSuccess(HttpData<Object> data) {
                if (listener != null) {
                    listener.onSuccess(data);
                }
                EventManager.getInstance().post(6);
                finishWithAnimation();
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage(),Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void finishWithAnimation() {
        // The enter animation is 0, so only the slide-out to the right plays.
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void showGiveUpDialog(){
        // Button labels are set on the dialog that is returned; QuickTaskRefreshListener receives
        // this activity to act on the choice.
        TwoButtonDialog promptDialog=TwoButtonDialog.show(this,"放弃任务","任务份数有限，放弃后可能无法再次参与，请勿随意放弃！",new QuickTaskRefreshListener(this));
        promptDialog.leftButtonText = "放弃";
        promptDialog.rightButtonText = "继续任务";
    }

    /** The reward was granted: the task is over. */
    public void onTaskCompleted() {
        // Set before finishing so a resume in between cannot prompt or submit again.
        rewardDialogShown = true;
        finishWithAnimation();
    }
}
