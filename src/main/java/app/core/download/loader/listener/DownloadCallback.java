/*
 * Maps the downloader's events onto the names the screens override. Each primary event's default
 * forwards to those names; for example onStart calls onLoading and then onDownloadLoading.
 * Overriding a primary event without calling its default cuts off every name it forwards to.
 * Events with no forward, such as onCancel or onStop, reach only their own override.
 */
package app.core.download.loader.listener;

import app.core.download.loader.task.TaskListener;

import com.app.downloadlib.apploader.listener.DownloadException;

/**
 * Events of the downloads started through AppUtils, on the main thread. Every event has a
 * do-nothing default; the main ones also reach the names the task screens listen under.
 */
public interface DownloadCallback {
    /**
     * Error reaches only onDownloadError, with the same exception.
     */
    default void onError(TaskListener task, DownloadException e) {
        onDownloadError(task, e);
    }

    default void onCancel(TaskListener task) {
    }

    default void onStop(TaskListener task) {
    }

    default void onRetry(TaskListener task) {
    }

    default void onConnect(TaskListener task) {
    }

    /**
     * Both loading names fire, in this order, so a screen may override either one.
     */
    default void onStart(TaskListener task) {
        onLoading(task);
        onDownloadLoading(task);
    }

    default void onProgress(TaskListener task, long current, long total) {
        onProgressChanged(task, current, total);
    }

    default void onMessage(TaskListener task, String msg) {
    }

    default void onDelete(TaskListener task) {
    }

    default void onCheck(TaskListener task) {
    }

    default void onSkip(TaskListener task) {
    }

    /**
     * Pause goes to onPaused only; onResume forwards nowhere.
     */
    default void onPause(TaskListener task) {
        onPaused(task);
    }

    /**
     * Waiting reaches onIdle first, then onDownloadIdle.
     */
    default void onWaiting(TaskListener task) {
        onIdle(task);
        onDownloadIdle(task);
    }

    default void onResume(TaskListener task) {
    }

    /**
     * Three names fire in order, and the last one also gets the local path of the finished file.
     */
    default void onDownloaded(TaskListener task) {
        onReadyInstall(task);
        onDownloadFinished(task);
        // The path is worked out from task.url through the loader's download manager, not stored
        // on the task.
        onDownloadSuccess(task, app.lib.download.core.loader.AppLoader.getInstance().downloadManager.fileFor(task.url).getPath());
    }

    /**
     * Install reaches only onInstalling.
     */
    default void onInstall(TaskListener task) {
        onInstalling(task);
    }

    // the names the task screens listen under

    default void onLoading(TaskListener task) {
    }

    default void onDownloadLoading(TaskListener task) {
    }

    default void onIdle(TaskListener task) {
    }

    default void onDownloadIdle(TaskListener task) {
    }

    default void onPaused(TaskListener task) {
    }

    default void onReadyInstall(TaskListener task) {
    }

    default void onDownloadFinished(TaskListener task) {
    }

    default void onInstalling(TaskListener task) {
    }

    default void onCreated(TaskListener task) {
    }

    default void onStarted(TaskListener task) {
    }

    default void onStopped(TaskListener task) {
    }

    default void onDestroyed(TaskListener task) {
    }

    default void onVersionConflict(TaskListener task) {
    }

    default void onReadyUninstall(TaskListener task) {
    }

    default void onPreparing(TaskListener task) {
    }

    default void onVersionHighToast(TaskListener task) {
    }

    default void onDownloadReset(TaskListener task) {
    }

    default void onUninstallRequired(TaskListener task) {
    }

    default void onInstallTipsRequired(TaskListener task) {
    }

    default void onDownloadError(TaskListener task, DownloadException e) {
    }

    default void onDownloadSuccess(TaskListener task, String filePath) {
    }

    default void onProgressChanged(TaskListener task, long current, long total) {
    }
}
