/*
 * download registers a FutureTask in the running map keyed by URL, and a pool thread runs it. run
 * retries fetch, then reports the outcome. cancel removes the URL's entry and interrupts the task.
 * Whichever of run or cancel removes the entry first decides the end: once cancel has removed it,
 * run posts no outcome. fetch copies the body into a temporary file and renames it only when the
 * copy is complete.
 */
package app.lib.download.core.loader;

import android.os.Handler;
import android.os.Looper;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Downloads a URL to a file on a pool of config.threadCount threads, retrying config.retryCount
 * times. The listener is called on the main thread: onStart, onProgress (each time the per-mille
 * changes), then onDownloaded or onError. A file is written under a ".tmp" name and renamed when
 * complete; a cancelled download reports nothing more.
 */
public class DownloadManager {

    public interface Listener {
        void onStart(String url);

        void onProgress(String url, long current, long total);

        void onDownloaded(String url, File file);

        void onError(String url, Exception e);
    }

    public final DownloadConfig config;
    public final ExecutorService executor;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds one entry per URL from download until run finishes or cancel removes it; its size is
     * what maxDownloadNum limits.
     */
    public final Map<String, Future<?>> running = new ConcurrentHashMap<>();

    public DownloadManager(DownloadConfig config) {
        this.config = config;
        this.executor = Executors.newFixedThreadPool(config.threadCount);
    }

    /** The file a URL is saved to by default: its last path segment in the download folder. */
    public File fileFor(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        // With no last path segment, for example a URL ending in "/", the file is named by the
        // URL's decimal hash code, which may carry a minus sign.
        return new File(config.downloadDir, name == null || name.isEmpty() ? String.valueOf(url.hashCode()) : name);
    }

    public boolean isRunning(String url) {
        return running.containsKey(url);
    }

    /** Starts a download unless one for this URL is running or too many are; returns whether it started. */
    public boolean download(final String url, final File file, final Listener listener) {
        // A second call for a URL already running returns false and leaves the running download
        // alone; with maxDownloadNum 100, a call while 100 are running is refused.
        if (running.containsKey(url) || running.size() >= config.maxDownloadNum) {
            return false;
        }
        // Wrapped in a FutureTask so cancel(true) can interrupt the pool thread, which run and
        // fetch check.
        FutureTask<Void> task = new FutureTask<>(() -> run(url, file, listener), null);
        // Registered before execute, so run's own removal at the end always finds its entry unless
        // cancel took it first.
        running.put(url, task);
        executor.execute(task);
        return true;
    }

    public void cancel(String url) {
        Future<?> future = running.remove(url);
        if (future != null) {
            // Interrupts a running task, or stops one not yet started from running; the URL is
            // already free for a new download.
            future.cancel(true);
        }
    }

    void run(String url, File file, Listener listener) {
        // Posted once per download, before the first attempt, however many retries follow.
        handler.post(() -> listener.onStart(url));
        Exception error = null;
        // Makes retryCount + 1 attempts, so the default of 1 gives two; an interrupt stops further
        // attempts, and each attempt starts again from byte zero.
        for (int attempt = 0; attempt <= config.retryCount && !Thread.currentThread().isInterrupted(); attempt++) {
            try {
                fetch(url, file, listener);
                error = null;
                break;
            } catch (Exception e) {
                error = e;
            }
        }
        // Reports nothing when interrupted or when cancel already removed the entry; otherwise the
        // removal here frees the URL before the listener hears the result.
        if (Thread.currentThread().isInterrupted() || running.remove(url) == null) {
            return;
        }
        final Exception failure = error;
        handler.post(() -> {
            if (failure == null) {
                listener.onDownloaded(url, file);
            } else {
                listener.onError(url, failure);
            }
        });
    }

    void fetch(String url, File file, Listener listener) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Each timeout is 10 seconds, one for connecting and one for each read.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // Any status other than 200 fails this attempt and counts toward the retries.
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            // Is -1 when the server sends no length, which switches progress and the completeness
            // check below.
            long total = connection.getContentLengthLong();
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            File tmp = new File(file.getPath() + ".tmp");
            long current = 0;
            long reported = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Checked once per buffer, so a cancel stops the copy within one read.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new IOException("cancelled");
                    }
                    out.write(buffer, 0, n);
                    current += n;
                    // With a known total of 2,000,000 bytes, 8192 bytes done gives 8192 * 1000 /
                    // 2,000,000 = 4. A change is posted only when this value changes, so at most
                    // about 1001 posts. With no total, every chunk is posted.
                    long permille = total > 0 ? current * 1000 / total : current;
                    if (permille != reported) {
                        reported = permille;
                        final long done = current;
                        handler.post(() -> listener.onProgress(url, done, total));
                    }
                }
            }
            // Only checked when the length is known; a body shorter than that fails the attempt.
            if (total > 0 && current != total) {
                throw new IOException("incomplete download of " + url);
            }
            // Parsed as (exists and delete fails) or rename fails; when an old file cannot be
            // deleted, the rename is not tried.
            if (file.exists() && !file.delete() || !tmp.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
        } finally {
            // Runs on success and on every failure, including the cancel and status errors.
            connection.disconnect();
        }
    }
}
