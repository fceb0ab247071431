/*
 * Compresses one ImageSource, then reports the outcome to the owning ImageCompressor's listener on
 * the main thread. run calls compress and posts either the resulting path or the thrown exception.
 * With no listener, the outcome is dropped. compress reads limit and targetDir from that
 * compressor, so the compressor must be fully built before the task runs.
 */
package com.app.common.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Compresses one picture: a file already within the limit is reported as it is; otherwise it is
 * written as JPEG with falling quality until it fits, and the new file is reported.
 */
public class CompressTask implements Runnable {
    public final ImageCompressor compressor;
    public final Context context;
    public final ImageSource source;

    public CompressTask(ImageCompressor compressor, Context context, ImageSource source) {
        this.compressor = compressor;
        this.context = context;
        this.source = source;
    }

    @Override
    public void run() {
        // A Handler on the main looper lets run execute on any thread while the callbacks still
        // arrive on the UI thread.
        Handler main = new Handler(Looper.getMainLooper());
        try {
            String path = compress();
            if (compressor.listener != null) {
                main.post(() -> compressor.listener.onSuccess(path));
            }
        } catch (Exception e) {
            if (compressor.listener != null) {
                main.post(() -> compressor.listener.onError(e));
            }
        }
    }

    String compress() throws IOException {
        File file = new File(source.getPath());
        if (!file.isFile()) {
            throw new IOException("no such file: " + file);
        }
        // limit is in KB, so the default 100 gives 102400 bytes; a file of exactly that size is
        // returned untouched.
        long limit = compressor.limit * 1024L;
        if (file.length() <= limit) {
            return file.getPath();
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IOException("not a picture: " + file);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        // Tries quality 90, then 80, and so on down to 20, stopping at the first result within the
        // limit; the quality-20 result is kept even if it is still larger.
        do {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > limit && quality > 10);
        File target = new File(compressor.targetDir, System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(target)) {
            out.writeTo(stream);
        }
        return target.getPath();
    }
}
