/*
 * Typed get and put over the shared preferences of the prefs holder; SdkUtils reads the same
 * holder, so a key written here is visible there.
 */
package sdk.util;

import android.content.SharedPreferences;

import app.util.PrefsHolder;

/** Values kept in the app's preferences. */
public class PrefStore {

    public static final PrefsHolder holder = PrefsHolder.getInstance();

    static SharedPreferences prefs() {
        return holder.prefs;
    }

    public static String getString(String key, String fallback) {
        return prefs().getString(key, fallback);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        prefs().edit().putString(key, value).apply();
    }

    public static long getLong(String key, long fallback) {
        return prefs().getLong(key, fallback);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
