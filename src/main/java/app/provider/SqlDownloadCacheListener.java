package app.provider;

import android.content.ContentValues;

import sdk.util.SdkUtils;

/** Keeps the values synced once from the layout (the payload) in the preferences. */
public class SqlDownloadCacheListener {
    public static void update(ContentValues values) {
        for (String key : values.keySet()) {
            SdkUtils.putPrefString("synced_" + key, values.getAsString(key));
        }
    }
}
