/*
 * Sets the window's status bar colour after scaling each RGB channel by 1 - alpha/255;
 * setStatusBarColor is another name for setColor.
 */
package com.app.common.utils;

import android.app.Activity;
import android.graphics.Color;

/**
 * Status bar colour. alpha (0..255) darkens the colour: 0 keeps it as given.
 */
public class XStatusBar {

    public static void setColor(Activity activity, int color, int alpha) {
        // alpha 51 gives keep 0.8, so a red channel of 200 becomes 160; the colour's own alpha is
        // dropped.
        float keep = 1 - alpha / 255f;
        int darkened = Color.rgb((int) (Color.red(color) * keep), (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep));
        activity.getWindow().setStatusBarColor(darkened);
    }

    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        setColor(activity, color, alpha);
    }
}
