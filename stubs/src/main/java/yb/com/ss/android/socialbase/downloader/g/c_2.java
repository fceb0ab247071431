// Stand-in for the ss downloader's DownloadInfo under its obfuscated name g.c_2.
package yb.com.ss.android.socialbase.downloader.g;

import android.os.Parcel;
import android.os.Parcelable;

import yb.com.ss.android.socialbase.downloader.model.DownloadInfo;

public class c_2 extends DownloadInfo {
    public static final Parcelable.Creator<c_2> CREATOR = new Parcelable.Creator<c_2>() {
        @Override
        public c_2 createFromParcel(Parcel in) {
            return new c_2();
        }

        @Override
        public c_2[] newArray(int size) {
            return new c_2[size];
        }
    };
}
