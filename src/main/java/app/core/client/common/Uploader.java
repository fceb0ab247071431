package app.core.client.common;

import android.app.Activity;

import app.common.PicUploader;
import core.sdk.app.manager.upload.UploadCallback;

/**
 * Uploads pictures for a screen through PicUploader.
 */
public class Uploader {
    public final Activity activity;

    public Uploader(Activity activity) {
        this.activity = activity;
    }

    public static Uploader with(Activity activity) {
        return new Uploader(activity);
    }

    /** Uploads the files at paths and hands callback their URLs, in the same order. */
    public void upload(UploadCallback callback, String... paths) {
        PicUploader uploader = new PicUploader(activity);
        uploader.callback = callback;
        uploader.paths = paths;
        uploader.uploadedPaths = new String[paths.length];
        uploader.upload(0);
    }
}
