package app.lib.download.core.loader;

import android.content.Context;

import java.io.File;

/**
 * Download settings: thread count, retries per file, how many tasks may be known at once, and the
 * folder files go to (the app's external "download" folder, else its cache folder).
 */
public class DownloadConfig {
    public final int threadCount;
    public final int retryCount;
    public final int maxDownloadNum;
    public final boolean openWifiPause;
    public final boolean disableError;
    public final File downloadDir;

    public DownloadConfig(Builder builder, Object extra) {
        threadCount = Math.max(1, builder.threadCount);
        retryCount = Math.max(0, builder.retryCount);
        maxDownloadNum = builder.maxDownloadNum;
        openWifiPause = builder.openWifiPause;
        disableError = builder.disableError;
        File dir = builder.context.getExternalFilesDir("download");
        downloadDir = dir != null ? dir : new File(builder.context.getCacheDir(), "download");
    }

    public static class Builder {
        public final Context context;
        public int threadCount = 2;
        public int retryCount = 1;
        public int maxDownloadNum = 100;
        public boolean openWifiPause;
        public boolean disableError;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
