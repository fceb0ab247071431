package app.core.download.loader.listener;

import app.core.download.loader.task.TaskListener;

import com.app.downloadlib.apploader.listener.DownloadException;

/**
 * Events of the downloads started through AppUtils, on the main thread.
 */
public interface DownloadCallback {
    void onError(TaskListener task, DownloadException e);

    void onCancel(TaskListener task);

    void onStop(TaskListener task);

    void onRetry(TaskListener task);

    void onConnect(TaskListener task);

    void onStart(TaskListener task);

    void onProgress(TaskListener task, long current, long total);

    void onMessage(TaskListener task, String msg);

    void onDelete(TaskListener task);

    void onCheck(TaskListener task);

    void onSkip(TaskListener task);

    void onPause(TaskListener task);

    void onWaiting(TaskListener task);

    void onResume(TaskListener task);

    void onDownloaded(TaskListener task);

    void onInstall(TaskListener task);
}
