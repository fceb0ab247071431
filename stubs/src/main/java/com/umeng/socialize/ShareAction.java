// Stand-in for the Umeng share SDK's share action: there is no share service here, so a share with
// an image reports start and result on the main thread, as a user who completes the share would;
// without an image or platform it reports an error.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    /** Every share that was made, in order. */
    public static final List<ShareAction> shared = new ArrayList<>();

    public final Activity activity;
    public SHARE_MEDIA platform;
    public UMImage image;
    public UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        activity.runOnUiThread(() -> {
            if (listener == null) {
                return;
            }
            listener.onStart(platform);
            if (platform == null || image == null || image.bitmap == null) {
                listener.onError(platform, new IllegalArgumentException("nothing to share"));
                return;
            }
            shared.add(this);
            listener.onResult(platform);
        });
    }
}
