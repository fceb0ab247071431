// Stand-in for the ss downloader's base download exception under its obfuscated, parcelable name e.a_2.
package yb.com.ss.android.socialbase.downloader.e;

import android.os.Parcel;
import android.os.Parcelable;

import yb.com.ss.android.socialbase.downloader.exception.DownloadException2;

public class a_2 extends DownloadException2 implements Parcelable {
    public static final Parcelable.Creator<a_2> CREATOR = new Parcelable.Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel in) {
            return new a_2(in.readString());
        }

        @Override
        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };

    public a_2(String message) {
        super(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the message is parcelled, while the downloader's base exception also carries an
        // error code.
        dest.writeString(getMessage());
    }
}
