// Stand-in for the ss downloader's DownloadInfo: the parcelable record a download callback carries.
package yb.com.ss.android.socialbase.downloader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadInfo implements Parcelable {
    public static final Parcelable.Creator<DownloadInfo> CREATOR = new Parcelable.Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo();
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so a parcelled copy comes back empty, while the downloader's
     * DownloadInfo parcels its fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
