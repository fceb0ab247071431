/*
 * Pairs a predicate, shouldHandle, with an action, handle, that may throw DownloadException2; both
 * take a DownloadInfo.
 */
package download.aidl;

import yb.com.ss.android.socialbase.downloader.exception.DownloadException2;
import yb.com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadTaskHandler {

    boolean shouldHandle(DownloadInfo info);

    void handle(DownloadInfo info) throws DownloadException2;

}
