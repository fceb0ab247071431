/*
 * Three yes/no checks on a DownloadInfo, one each for starting, pausing and deleting.
 */
package download.aidl;

import yb.com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadActionChecker {

    boolean canStart(DownloadInfo info);

    boolean canPause(DownloadInfo info);

    boolean canDelete(DownloadInfo info);

}
