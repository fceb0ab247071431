/*
 * Deprecated single-callback contract that reports a DownloadInfo together with its
 * DownloadException2 and an int failure code.
 */
package download.aidl;

import yb.com.ss.android.socialbase.downloader.exception.DownloadException2;
import yb.com.ss.android.socialbase.downloader.model.DownloadInfo;

@Deprecated
public interface DownloadFailureListener {

    void onFailed(DownloadInfo downloadInfo, DownloadException2 baseException, int failedCode);

}
