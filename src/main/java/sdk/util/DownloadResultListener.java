/*
 * Forwards the first-packet download's result to the host's progress callback as finish(true) on
 * success and finish(false) on error, skipping it when no callback is set.
 */
package sdk.util;

import com.cmcm.cmgame.utils.FirstPacketManager;

import java.io.File;

import net.zendezo.FileDownloader;

/** The first-packet download's result: the preloader's callback hears whether it finished. */
public class DownloadResultListener implements FileDownloader.DownloadCallback {
    public final FirstPacketManager host;

    public DownloadResultListener(FirstPacketManager host) {
        this.host = host;
    }

    public void onSuccess(File file, long bytes, String downloadMillis, String writeMillis) {
        // The callback is read when the result arrives, so one set after the download began still
        // hears it.
        if (host.progressCallback != null) {
            host.progressCallback.finish(true);
        }
    }

    public void onError(Exception e, long bytes, String message) {
        if (host.progressCallback != null) {
            host.progressCallback.finish(false);
        }
    }
}
