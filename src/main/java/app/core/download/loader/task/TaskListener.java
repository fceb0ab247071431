package app.core.download.loader.task;

/**
 * One download the app asks for: the file at url, the package it installs, and whether the
 * installer opens by itself once the file is complete.
 */
public class TaskListener {
    public final String url;
    public String packageName;
    public boolean autoInstall;
    /** The task the download belongs to (set by the task screens under either name). */
    public String taskId;
    public String id;

    public TaskListener(String url) {
        this.url = url;
    }

    public void setAutoStart(boolean autoStart) {
        autoInstall = autoStart;
    }
}
