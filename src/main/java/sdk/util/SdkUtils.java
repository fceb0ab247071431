package sdk.util;

import android.content.SharedPreferences;

/** Values kept in the app's preferences (the game box's other helpers come with its own issue). */
public class SdkUtils {

    static SharedPreferences prefs() {
        return PrefStore.holder.prefs;
    }

    public static String getPrefString(String key, String fallback) {
        return prefs().getString(key, fallback);
    }

    public static void putPrefString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getPrefInt(String key, int fallback) {
        return prefs().getInt(key, fallback);
    }

    public static void putPrefInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getPrefLong(String key, long fallback) {
        return prefs().getLong(key, fallback);
    }

    public static void putPrefLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static boolean getPrefBoolean(String key, boolean fallback) {
        return prefs().getBoolean(key, fallback);
    }

    public static void putPrefBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
