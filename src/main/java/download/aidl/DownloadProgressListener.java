/*
 * Two callbacks for a DownloadTaskRecord being added or removed, each also receiving an int named
 * nowTaskSize.
 */
package download.aidl;

import download.task.DownloadTaskRecord;

public interface DownloadProgressListener {

    public abstract void onAdded(DownloadTaskRecord record, int nowTaskSize);

    public abstract void onRemoved(DownloadTaskRecord record, int nowTaskSize);

}
