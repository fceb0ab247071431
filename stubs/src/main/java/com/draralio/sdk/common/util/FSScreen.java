// Stand-in for the video SDK's screen helper: the display's size in pixels.
package com.draralio.sdk.common.util;

import android.content.res.Resources;

public class FSScreen {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
