package app.core.base.util;

/** Version of an installed app, both parts as text (they are sent as request parameters). */
public class VersionInfo {
    public String versionName;
    public String versionCode;
}
