/*
 * Shows the first step of a deep task above a single status button that, depending on the task,
 * starts and installs an APK download, opens a link, launches or uninstalls an app, or, for launch
 * type 3, shows an image panel instead. setData picks the mode from launch_type and isDownLoadAPK.
 * The button's click handler reads the current status and switches on it. The inner
 * DownloadListener rewrites the button label, background and progress bar as download callbacks
 * arrive. The view stays invisible until setData runs, and cancelDownload unregisters the listener
 * and stops an APK download.
 */
package com.app.soudui.ui.main.tab.tabtask;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import core.app.common.log.LogUtils;
import app.util.AppUtils;
import app.core.download.loader.task.TaskListener;
import app.core.download.loader.listener.DownloadCallback;
import app.core.download.loader.task.DownloadTask;
import app.databinding2.DownloadStepBindingBase;
import app.dialog.bound.ActionCallback;
import app.dialog.bound.InstallTipsDialog;
import support.app.kit.tools.pkg.PackageUtils;

import com.app.downloadlib.apploader.listener.DownloadException;
import com.app.soudui.net.bean.TaskDetailData;
import com.alromex.youyzhuan.R;

import java.io.File;

public class ViewDeepTaskHeader extends RelativeLayout {
    public DeepTaskDetailsActivity activity;
    public DownloadStepBindingBase binding;
    public TaskDetailData taskData;
    /**
     * Null until setData takes the non-type-3 branch, which is why cancelDownload checks it before
     * unregistering.
     */
    public DownloadListener downloadListener;

    public ViewDeepTaskHeader(Context context) {
        this(context, null);
    }

    public ViewDeepTaskHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewDeepTaskHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view must be inflated with a DeepTaskDetailsActivity as its context; any other
        // context fails this cast with ClassCastException.
        activity = (DeepTaskDetailsActivity) context;
        View view = View.inflate(context, R.layout.aty_deep_task_header, this);
        // Data binding looks up the generated binding class by this root tag, so it has to be set
        // before bind is called.
        view.setTag("layout/aty_deep_task_header_0");
        binding = DataBindingUtil.bind(view);
        // Hidden until setData has filled in the step and button, which then makes it visible.
        setVisibility(INVISIBLE);
    }

    public void setData(TaskDetailData data) {
        taskData = data;
        binding.tvStepIndex.setText("1");
        // Requires data.steps to hold at least one entry; an empty list throws
        // IndexOutOfBoundsException here.
        binding.tvStepContent.setText(data.steps.get(0).content);
        int taskType = data.launch_type;
        if (taskType == 3) {
            binding.btnStatus.setVisibility(GONE);
            binding.layoutLaunch.setVisibility(VISIBLE);
            // Launch type 3 replaces the status button with an image loaded from launch_val.
            AppUtils.loadImage(binding.ivLaunch,data.launch_val,binding.ivLaunch);
            binding.actionView.setOnClickListener(v->{
            });
            binding.tvAction.setOnClickListener(v->{
            });
        } else {//下载或跳转
            binding.btnStatus.setVisibility(VISIBLE);
            binding.layoutLaunch.setVisibility(GONE);
            downloadListener = new DownloadListener();
            // A new listener is registered each time this branch runs, and cancelDownload is what
            // removes it again.
            AppUtils.addDownloadListener(downloadListener);
            setStatusBtnIsEnable(true);
            if (taskData.isDownLoadAPK()) {
                binding.btnStatus.setText("立即下载");
                // The task is keyed by launch_val, the same key later passed to getDownloadStatus,
                // startDownload, stopDownload and installApk.
                TaskListener taskListener = new TaskListener(data.launch_val);
                taskListener.id = taskData.id + "";
                taskListener.packageName = taskData.package_name;
                taskListener.autoInstall = true;
                AppUtils.addDownloadTask(taskListener);
                // Refreshes the stored download state for this launch_val, so callbacks may
                // replace the label set just above.
                AppUtils.updateDownloadState(data.launch_val);
            } else {
                binding.btnStatus.setText("开始任务");
            }
            binding.btnStatus.setOnClickListener(view -> {
                final int status;
                if (taskData.isDownLoadAPK()) {
                    // Status is read at click time rather than cached, so it reflects whatever the
                    // download manager holds now.
                    status = AppUtils.getDownloadStatus(taskData.launch_val);
                } else {
                    // Non-APK tasks are mapped onto the same switch: an installed package yields
                    // 8, which launches it, and anything else yields 0, which opens launch_val as
                    // a URI.
                    status=PackageUtils.isAppInstalled(taskData.package_name)?8:0;
                }
                LogUtils.log("tag", "status==" + status);
                switch (status) {
                    case 0:
                    case 5:
                        // For APK tasks the button is made unclickable with no background until
                        // callbacks such as onDownloadFinished or onDownloadReset enable it again.
                        if (taskData.isDownLoadAPK()) {
                            AppUtils.startDownload(taskData.launch_val);
                            if (binding.progressBar.getVisibility() != View.VISIBLE) {
                                binding.progressBar.setVisibility(View.VISIBLE);
                            }
                            binding.progressBar.setProgress(0);
                            binding.btnStatus.setClickable(false);
                            binding.btnStatus.setBackground(null);
                        } else {
                            // Parsing or starting the view intent can throw, for example
                            // ActivityNotFoundException when no app handles the URI; the tap then
                            // just logs the stack trace.
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(taskData.launch_val));
                                activity.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case 6:
                        AppUtils.installApk(taskData.launch_val);
                        break;
                    case 8:
                        PackageUtils.launchApp(activity, taskData.package_name);
                        break;
                    case 10:
                        PackageUtils.uninstallApp(activity, taskData.package_name);
                        break;
                }
            });
        }
        setVisibility(VISIBLE);
    }

    /**
     * Static entry point used by DownloadListener, passing ViewDeepTaskHeader.this.
     */
    public static void updateButtonState(ViewDeepTaskHeader viewDeepTaskHeader, boolean isEnable) {
        viewDeepTaskHeader.setStatusBtnIsEnable(isEnable);
    }

    /**
     * Enabled and disabled differ only in background drawable and clickability; the label is left
     * to the caller.
     */
    private void setStatusBtnIsEnable(boolean isEnable) {
        if (isEnable) {
            binding.btnStatus.setBackgroundResource(R.drawable.tablayout_indicator_shape5);
            binding.btnStatus.setClickable(true);
        } else {
            binding.btnStatus.setBackgroundResource(R.drawable.bg_shape_clickunable_gray);
            binding.btnStatus.setClickable(false);
        }
    }

    /**
     * Only APK tasks are stopped. The listener from setData is unregistered for every task type
     * that registered one.
     */
    public void cancelDownload() {
        if (downloadListener != null) {
            AppUtils.removeDownloadListener(downloadListener);
        }
        if (taskData != null && taskData.isDownLoadAPK()) {
            AppUtils.stopDownload(taskData.launch_val);
        }
    }

    public void resumeTask(){
        // Only launch_type 1 triggers a state refresh; other types keep the button as it is.
        if (taskData != null  && taskData.launch_type == 1)
            AppUtils.updateDownloadState(taskData.launch_val);
    }

    /**
     * Callbacks write straight into the outer view's binding and taskData; callbacks with empty
     * bodies leave the button unchanged.
     */
    public class DownloadListener implements DownloadCallback {
        @Override
        public void onStart(TaskListener info) {

        }

        @Override
        public void onWaiting(TaskListener info) {

        }

        @Override
        public void onError(TaskListener info, DownloadException e) {
            AppUtils.showDownloadError(e);
        }

        @Override
        public void onDownloadReset(TaskListener info) {
            // Returns the button to its initial download label, hides the progress bar and
            // re-enables the button.
            binding.btnStatus.setText("立即下载");
            binding.progressBar.setVisibility(View.INVISIBLE);
            updateButtonState(ViewDeepTaskHeader.this, true);
        }

        @Override
        public void onCancel(TaskListener info) {

        }

        @Override
        public void onDownloadIdle(TaskListener info) {
            binding.btnStatus.setText("开始任务");
            updateButtonState(ViewDeepTaskHeader.this, true);
        }

        @Override
        public void onDownloadLoading(TaskListener info) {
            binding.btnStatus.setText("加载中...");
            // Disabled while loading so a second tap cannot start another action.
            updateButtonState(ViewDeepTaskHeader.this, false);
        }

        @Override
        public void onDownloadSuccess(TaskListener info, String downLoadFile) {
            // Records the file as saveDir plus separator plus fileName, e.g. saveDir "/data/dl"
            // and fileName "a.apk" give "/data/dl/a.apk"; nothing is recorded for an empty path,
            // missing taskData or unknown task.
            if (!TextUtils.isEmpty(downLoadFile) && taskData != null) {
                DownloadTask task = AppUtils.getDownloadTask(info);
                if (task != null)
                    AppUtils.recordDownloadedApp(taskData.app_name, taskData.package_name, task.config.saveDir + File.separator + task.config.fileName);
            }
        }

        @Override
        public void onProgressChanged(TaskListener info, long process, long total) {
            // The percentage drives the bar while the label shows the formatted amount, both
            // computed from the same process and total.
            int progress = AppUtils.getProgressPercent(total, process);
            binding.btnStatus.setText(AppUtils.formatProgress(total, process));
            binding.progressBar.setProgress(progress);
        }

        @Override
        public void onPause(TaskListener info) {

        }

        @Override
        public void onResume(TaskListener info) {

        }

        @Override
        public void onDownloadFinished(TaskListener info) {
            binding.progressBar.setVisibility(View.INVISIBLE);
            binding.btnStatus.setText("立即安装");
            // Re-enabled so the next tap reads the new status and takes the install branch.
            updateButtonState(ViewDeepTaskHeader.this, true);
        }

        @Override
        public void onPreparing(TaskListener info) {
            binding.btnStatus.setText("准备中...");
        }

        @Override
        public void onInstalling(TaskListener info) {
            binding.progressBar.setVisibility(View.INVISIBLE);
            binding.btnStatus.setText("安装中");
            // Unlike setStatusBtnIsEnable(false), this blocks taps but keeps the active background
            // instead of the gray one.
            binding.btnStatus.setClickable(false);
            binding.btnStatus.setBackgroundResource(R.drawable.tablayout_indicator_shape5);
        }

        @Override
        public void onUninstallRequired(TaskListener info) {
            binding.btnStatus.setText("点击卸载旧版本");
            updateButtonState(ViewDeepTaskHeader.this, true);

        }

        @Override
        public void onInstallTipsRequired(TaskListener info) {
            InstallTipsDialog dialog = new InstallTipsDialog(activity);
            dialog.setCanceledOnTouchOutside(false);
            // The dialog cannot be dismissed by back press or an outside touch; confirming
            // installs the APK from launch_val.
            dialog.setCancelable(false);
            dialog.listener = new ActionCallback() {
                @Override
                public void onConfirm() {
                    AppUtils.installApk(taskData.launch_val);
                }
            };
            dialog.show();
        }
    }
}
