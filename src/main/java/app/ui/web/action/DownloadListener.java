package app.ui.web.action;

import android.app.Activity;
import android.content.Context;

import app.util.AppUtils;

/**
 * A download link tapped in the web page: the file is handed to the system's browser.
 */
public class DownloadListener implements com.tencent.smtt.sdk.DownloadListener {

    public final Activity activity;

    public DownloadListener(Activity activity, Context page) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        AppUtils.openUrlInBrowser(activity, url);
    }
}
