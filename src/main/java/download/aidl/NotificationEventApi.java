/*
 * Local, non-binder set of the same three calls that NotificationEventListener declares: an event
 * report, a switch and a tag getter.
 */
package download.aidl;

import yb.com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface NotificationEventApi {

    void onEvent(int eventType, DownloadInfo info, String clickAction, String extra);

    boolean onSwitch(boolean enable);

    String getEventTag();

}
