// Stand-in for the ss downloader's base download exception.
package yb.com.ss.android.socialbase.downloader.exception;

public class DownloadException2 extends Exception {
    public DownloadException2(String message) {
        super(message);
    }
}
