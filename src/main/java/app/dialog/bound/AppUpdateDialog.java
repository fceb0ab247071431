/*
 * Shows an update prompt for a new app version and runs its download through AppUtils. The caller
 * must set versionData before the dialog binds, because bindView reads it without a null check.
 * The constructor casts the context to SDBaseActivity, so it must be one. Pressing the download
 * button swaps the content for a progress panel, registers a DownloadListener and queues a
 * TaskListener keyed by the new URL. The listener's callbacks then write to the same binding, and
 * it unregisters itself on error or install; on install a forced update also closes the dialog and
 * its activity.
 */
package app.dialog.bound;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.util.AppUtils;
import app.core.download.loader.listener.DownloadCallback;
import app.core.download.loader.task.TaskListener;
import app.databinding2.UpdateDialogBase;
import app.core.widget.dialog.base.popup.BaseDialog;
import app.common.text.util.StringUtils;

import com.app.downloadlib.apploader.listener.DownloadException;
import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.AppNewVersionData;
import com.alromex.youyzhuan.R;

public class AppUpdateDialog extends BaseDialog<AppUpdateDialog> {

    /**
     * Must be set before the dialog is shown; bindView and every download callback read it
     * directly.
     */
    public AppNewVersionData versionData;
    public UpdateDialogBase binding;
    public SDBaseActivity activity;
    /**
     * Keeps the callback registered at download start, so onError and onInstall can remove that
     * same instance.
     */
    public DownloadListener listener;

    public AppUpdateDialog(@NonNull Context context) {
        super(context);
        activity = (SDBaseActivity) context;
    }

    @Override
    public View createView() {
        View inflate = View.inflate(context, R.layout.dialog_appupate, null);
        // The data-binding library reads this layout tag to match the view to its generated
        // binding class, so it must be set before bind.
        inflate.setTag("layout/dialog_appupate_0");
        binding = DataBindingUtil.bind(inflate);
        return inflate;
    }

    @Override
    public void bindView() {
        binding.speedText.setText("");
        // With no size text, the version line uses the shorter format that carries only the
        // version name.
        if (TextUtils.isEmpty(versionData.size)) {
            binding.versionView.setText(String.format("", versionData.vername));
        } else {
            binding.versionView.setText(String.format("版本：%s  大小：%s", versionData.vername, versionData.size));
        }
        String content = versionData.content;
        // Content that passes this check, such as text containing an <html> tag, is rendered
        // through Html.fromHtml; null or other content is set as plain text.
        if (content != null && (content.contains("") || versionData.content.contains("") || versionData.content.contains("<html>"))) {
            //noinspection deprecation,RedundantSuppression
            binding.contentView.setText(Html.fromHtml(versionData.content), null);
        } else {
            binding.contentView.setText(versionData.content);
        }
        binding.contentView.setVisibility(View.VISIBLE);
        binding.progressLayout.setVisibility(View.GONE);
        // For a forced update the update button is hidden, so it cannot be used to dismiss and
        // skip the download.
        if (versionData.force_update == 1) {
            binding.updateButton.setVisibility(View.GONE);
        }
        // Dismisses the dialog and passes the download URL to AppUtils.removeValue.
        binding.updateButton.setOnClickListener(v -> {
            dismiss();
            AppUtils.removeValue(versionData.newurl);
        });
        binding.downloadButton.setOnClickListener(v -> {
            binding.contentView.setVisibility(View.GONE);
            binding.progressLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress(0);
            // The bar runs from 0 to 1000. onDownloaded later sets it to 1000 to show completion.
            binding.progressBar.setMax(1000);
            binding.statusText.setText(StringUtils.newBuilder("").append(versionData.size).toString());
            binding.speedText.setText("");
            // Blocks a second task from being started. onError, onStop and onDownloaded make the
            // button clickable again.
            binding.downloadButton.setClickable(false);
            listener = new DownloadListener();
            TaskListener task = new TaskListener(versionData.newurl);
            task.packageName = versionData.packname;
            task.autoInstall = true;
            // The callback is registered before the task is added and started, so it receives
            // events from the first one onward.
            AppUtils.addCallback(listener);
            AppUtils.addTask(task);
            AppUtils.updateDownloadState(versionData.newurl);
            AppUtils.startDownload(versionData.newurl);
        });
    }

    /**
     * An inner class, so each callback writes to the outer dialog's binding and reads its
     * versionData and listener.
     */
    public class DownloadListener implements DownloadCallback {

        @Override
        public void onError(TaskListener badTask, DownloadException ex) {
            // After an error no further events reach this dialog, and the button becomes clickable
            // again so the user can retry.
            AppUtils.removeCallback(listener);
            binding.statusText.setText("下载失败，请稍后重试");
            binding.downloadButton.setText("");
            binding.downloadButton.setClickable(true);
        }

        @Override
        public void onCancel(TaskListener task) {
        }

        @Override
        public void onStop(TaskListener task) {
            // Unlike onError, a stop leaves the callback registered, so progress keeps updating if
            // the download continues.
            binding.downloadButton.setText("");
            binding.downloadButton.setClickable(true);
        }

        @Override
        public void onRetry(TaskListener task) {
        }

        @Override
        public void onConnect(TaskListener task) {
        }

        @Override
        public void onStart(TaskListener task) {

        }

        @Override
        public void onProgress(TaskListener task, long current, long total) {
            // AppUtils.getPercent takes the total first and then the current count. Its result
            // goes straight into the bar, whose maximum is 1000.
            int percent = AppUtils.getPercent(total, current);
            binding.progressBar.setProgress(percent);
            String status;
            // Byte counts are shown in megabytes by dividing by 1024*1024. For example, a total of
            // 52,428,800 bytes gives 50.0. Before any bytes arrive, the status uses
            // versionData.size in place of the current amount.
            if (current > 0) {
                status = StringUtils.newBuilder("").append(String.format("", total / (1024 * 1024F))).append("")
                        .append(String.format("", current / (1024 * 1024F))).append("").toString();
            } else {
                status = StringUtils.newBuilder("").append(String.format("", total / (1024 * 1024F))).append("").append(versionData.size).toString();
            }
            binding.statusText.setText(status);
        }

        @Override
        public void onMessage(TaskListener task, String msg) {
        }

        @Override
        public void onDelete(TaskListener task) {
        }

        @Override
        public void onCheck(TaskListener task) {
        }

        @Override
        public void onSkip(TaskListener task) {
        }

        @Override
        public void onPause(TaskListener task) {
        }

        @Override
        public void onWaiting(TaskListener task) {
        }

        @Override
        public void onResume(TaskListener task) {
        }

        @Override
        public void onDownloaded(TaskListener task) {
            // Fills the bar to its maximum of 1000 and makes the button clickable again, so the
            // user can trigger the install.
            binding.progressBar.setProgress(1000);
            binding.statusText.setText("已下载完成，请点击立即安装");
            binding.downloadButton.setText("");
            binding.downloadButton.setClickable(true);
        }

        @Override
        public void onInstall(TaskListener task) {
            // Unregistering here ends updates from this download. A forced update then closes both
            // the dialog and its activity.
            AppUtils.removeCallback(listener);
            if (versionData.force_update == 1) {
                dismiss();
                activity.finishActivity();
            }
        }
    }
}
