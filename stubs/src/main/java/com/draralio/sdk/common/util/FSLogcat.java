// Stand-in for the video SDK's logger.
package com.draralio.sdk.common.util;

import android.util.Log;

public class FSLogcat {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
