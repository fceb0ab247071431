// Stand-in for the game SDK's first-packet preloader: off, so games start at once.
package com.cmcm.cmgame.utils;

import android.content.Context;

import java.io.File;

public class FirstPacketManager {
    public final Context context;
    public String url;
    public int weight;
    public String localPath;
    public OnLoadFinishCallback progressCallback;

    public interface OnLoadFinishCallback {
        void finish(boolean success);

        void onProgress(int progress);
    }

    public FirstPacketManager(Context context) {
        this.context = context;
    }

    public String getLocalPath(String url) {
        return new File(context.getCacheDir(), "firstpacket_" + (url == null ? 0 : url.hashCode())).getPath();
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isCached() {
        return localPath != null && new File(localPath).exists();
    }

    public void preload(String url, OnLoadFinishCallback callback) {
        this.progressCallback = callback;
        callback.onProgress(100);
        callback.finish(true);
    }
}
