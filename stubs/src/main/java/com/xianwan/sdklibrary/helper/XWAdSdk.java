// Stand-in for the XianWan offer-wall SDK's XWAdSdk: keeps its setup.
package com.xianwan.sdklibrary.helper;

import android.content.Context;

public class XWAdSdk {
    public static String appId;
    public static boolean log;

    public static void init(Context context, String appId, String appSecret) {
        XWAdSdk.appId = appId;
    }

    public static void showLOG(boolean show) {
        log = show;
    }
}
