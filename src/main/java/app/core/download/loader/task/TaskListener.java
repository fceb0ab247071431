package app.core.download.loader.task;

/**
 * One download the app asks for: the file at url, the package it installs, and whether the
 * installer opens by itself once the file is complete.
 */
public class TaskListener {
    public final String url;
    public String packageName;
    public boolean autoInstall;

    public TaskListener(String url) {
        this.url = url;
    }
}
