/*
 * Downloads a URL into a file with an OkHttp client that uses a 10 s connect timeout and a 20 s
 * read timeout, queued asynchronously. Results go through DownloadResultListener, so the callback
 * passed in is cast to it. Transport failures and non-200 responses call onError. The body is
 * streamed to saveDir/fileName in 4 KB chunks, and percentage progress is forwarded to the
 * listener host's progress callback. onSuccess receives the byte count and the milliseconds spent
 * reading and writing.
 */
package net.zendezo;

import android.util.Log;

import com.cmcm.cmgame.utils.FirstPacketManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import sdk.util.DownloadResultListener;

public class FileDownloader {

    public final OkHttpClient client;

    public FileDownloader() {
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();

        client.retryOnConnectionFailure();
    }

    /**
     * 创建文件夹
     */
    public final String ensureDirectory(String dir) throws IOException {
        File downloadDir = new File(dir);
        if (!downloadDir.exists()) {
            if (!downloadDir.mkdirs()) {
                downloadDir.createNewFile();
            }
        }
        return downloadDir.getAbsolutePath();
    }


    public void download(String url, final String saveDir, final String fileName,
                         final DownloadCallback callback) {
        // Asking for identity encoding keeps the body uncompressed, so contentLength matches the
        // bytes read and the progress percentage holds.
        Request.Builder builder = new Request.Builder().addHeader("Connection", "Keep-Alive")
                .addHeader("Accept-Encoding", "identity");

        final Request request = builder
                .url(url)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The error code is -1 for transport failures, 0 for bad status or directory
                // errors, and the bytes read so far for stream errors.
                if (callback != null) {
                    ((DownloadResultListener) callback).onError(e, -1, "onFailure => ERROR:" + e.getMessage());
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any status other than 200, including other 2xx codes, is reported as an error.
                // The response is closed before returning.
                if (response.code() != 200) {
                    Log.e("gamesdk_DownloadUtil", "onResponse: code= " + response.code());
                    if (callback != null) {
                        ((DownloadResultListener) callback).onError(new Exception(response.message()), 0, "onResponse => CODE:" + response.code());
                    }
                    response.close();
                    return;
                }

                String filePath;
                try {
                    filePath = ensureDirectory(saveDir);
                } catch (IOException e) {
                    response.close();
                    if (callback != null) {
                        ((DownloadResultListener) callback).onError(e, 0, "onResponse => ERROR:" + e.getMessage());
                    }
                    return;
                }
                File file = new File(filePath, fileName);

                long totalRead = 0;
                long downloadTime = 0;
                long wroteTime = 0;

                // Try-with-resources closes both the body stream and the file on success and on
                // failure.
                try (InputStream input = response.body().byteStream();
                     FileOutputStream output = new FileOutputStream(file)) {

                    byte[] buffer = new byte[4096];
                    int read;
                    int currentProgress = -1;
                    // This is -1 when the server sends no length; the totalSize > 0 guard below
                    // then suppresses all progress reports.
                    long totalSize = response.body().contentLength();

                    while (true) {
                        long start = System.currentTimeMillis();
                        read = input.read(buffer);
                        // Only the time blocked in read is added here, and only the time in write
                        // goes into wroteTime. Both totals are in milliseconds.
                        downloadTime += (System.currentTimeMillis() - start);
                        if (read != -1) {
                            long end = System.currentTimeMillis();
                            output.write(buffer, 0, read);
                            wroteTime += (System.currentTimeMillis() - end);
                            totalRead += read;
                            // With totalSize 10000, reads of 4096 give 40.96, truncated to 40,
                            // then 8192 gives 81 and 10000 gives 100.
                            int progress = (int) ((totalRead * 100.0f) / totalSize);
                            // currentProgress starts at -1, so the first chunk always reports.
                            // After that a report is sent only when the integer percentage
                            // changes.
                            if (callback != null && totalSize > 0 && currentProgress != progress) {
                                currentProgress = progress;
                                FirstPacketManager.OnLoadFinishCallback resourceLoadCallback = ((DownloadResultListener) callback).host.progressCallback;
                                if (resourceLoadCallback != null) {
                                    resourceLoadCallback.onProgress(progress);
                                }
                            }
                        } else {
                            break;
                        }
                    }

                    output.flush();
                    if (callback != null) {
                        ((DownloadResultListener) callback).onSuccess(file, totalRead, String.valueOf(downloadTime), String.valueOf(wroteTime));
                    }

                } catch (Exception e) {
                    if (callback != null) {
                        ((DownloadResultListener) callback).onError(e, totalRead, "onResponse => ERROR:" + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Empty marker type. download casts every callback to DownloadResultListener, so callers must
     * pass that implementation.
     */
    public interface DownloadCallback {

    }
}
