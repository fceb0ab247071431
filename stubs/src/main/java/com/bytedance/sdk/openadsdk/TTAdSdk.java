// Stand-in for the Pangle ad SDK's TTAdSdk: keeps the config it is started with.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public static TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        if (adConfig == null || adConfig.appId == null) {
            throw new IllegalArgumentException("TTAdConfig with an app id is required");
        }
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
