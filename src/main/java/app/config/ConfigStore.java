package app.config;

import sdk.util.SdkUtils;

/** The game box's stored configuration: values by section and key (depth names the config level). */
public class ConfigStore {

    public static String key(String section, String key) {
        return section + "." + key;
    }

    public static String getString(int depth, String section, String key, String fallback) {
        return SdkUtils.getPrefString(key(section, key), fallback);
    }

    public static long getLong(int depth, String section, String key, long fallback) {
        return SdkUtils.getPrefLong(key(section, key), fallback);
    }
}
