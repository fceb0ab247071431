// Stand-in for the Pangle ad SDK's TTFeedAd: a feed ad with no images, a plain description and no logo.
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class TTFeedAd extends TTNativeAd {

    TTFeedAd(AdSlot slot) {
        super(slot);
    }

    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    public String getDescription() {
        return "广告";
    }

    public Bitmap getAdLogo() {
        return null;
    }
}
