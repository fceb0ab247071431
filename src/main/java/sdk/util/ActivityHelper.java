/*
 * Small activity helpers: finishing an activity once, and building the JSON of package name and
 * network code that a server request carries.
 */
package sdk.util;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

/** Activity helpers. */
public class ActivityHelper {
    public static void finish(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** The context facts the recommendation server reads. */
    public static JSONObject getContextInfo(Context context) {
        JSONObject json = new JSONObject();
        // A failing put is ignored, so the caller gets the keys added before it, possibly an empty
        // object.
        try {
            json.put("package", context.getPackageName());
            json.put("network", SdkUtils.getNetworkType(context));
        } catch (Exception ignored) {
        }
        return json;
    }
}
