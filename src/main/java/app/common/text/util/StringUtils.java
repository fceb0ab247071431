package app.common.text.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

/** Building texts from parts, and saving a text to preferences. */
public class StringUtils {

    public static StringBuilder newBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** The parts appended in order (to the first one when it is a StringBuilder). */
    public static StringBuilder joinBuilder(Object... parts) {
        if (parts.length > 0 && parts[0] instanceof StringBuilder) {
            StringBuilder builder = (StringBuilder) parts[0];
            for (int i = 1; i < parts.length; i++) {
                builder.append(parts[i]);
            }
            return builder;
        }
        return newBuilder(parts);
    }

    public static String join(Object... parts) {
        return joinBuilder(parts).toString();
    }

    public static String concat(Object... parts) {
        return join(parts);
    }

    public static StringBuilder concat(String first) {
        return new StringBuilder(first);
    }

    public static String describe(Throwable e, StringBuilder builder) {
        return builder.append(e).toString();
    }

    public static String appendInt(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** value, or fallback when value is empty, appended to builder. */
    public static String appendOrDefault(StringBuilder builder, String value, String fallback) {
        return builder.append(TextUtils.isEmpty(value) ? fallback : value).toString();
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
