/*
 * Local, non-binder listener for download lifecycle events, each of which receives the
 * DownloadInfo concerned.
 */
package download.aidl;

import yb.com.ss.android.socialbase.downloader.exception.DownloadException2;
import yb.com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadStatusListener {

    void onStart(DownloadInfo downloadInfo);

    /**
     * Variant of onStart that also carries a DownloadException2.
     */
    void onStartWithException(DownloadInfo downloadInfo, DownloadException2 baseException);

    void onPause(DownloadInfo downloadInfo);

    /**
     * Variant of onPause that also carries a DownloadException2.
     */
    void onPauseWithException(DownloadInfo downloadInfo, DownloadException2 baseException);

    void onSuccess(DownloadInfo downloadInfo);

    /**
     * Receives the DownloadException2 alongside the DownloadInfo.
     */
    void onFailure(DownloadInfo downloadInfo, DownloadException2 baseException);

    void onCancel(DownloadInfo downloadInfo);

    void onRetry(DownloadInfo downloadInfo);

    void onProgress(DownloadInfo downloadInfo);

    void onComplete(DownloadInfo downloadInfo);

    void onRemove(DownloadInfo downloadInfo);

}
