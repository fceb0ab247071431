/*
 * DownloadStatusListener plus one further callback, onFinish, that takes a DownloadInfo.
 */
package download.aidl;

import yb.com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface ExtendedDownloadListener extends DownloadStatusListener {

    void onFinish(DownloadInfo downloadInfo);

}
