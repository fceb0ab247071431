// Stand-in for Umeng share's ShareAction: the share succeeds when the target's app is installed, else fails with an error.
package com.umeng.socialize;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    public final Activity activity;
    public SHARE_MEDIA platform;
    public UMImage media;
    public UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            try {
                activity.getPackageManager().getPackageInfo(platform.packageName, 0);
                listener.onResult(platform);
            } catch (PackageManager.NameNotFoundException e) {
                listener.onError(platform, new IllegalStateException(platform + " is not installed"));
            }
        });
    }
}
