package app.core.common.util;

/** Name and version of an installed app. */
public class AppInfo {
    public String appName;
    public String versionName;
    public int versionCode;
}
