package app.lib.download.core.loader;

/**
 * Holds the app's one download config and manager.
 */
public class AppLoader {
    public static final AppLoader INSTANCE = new AppLoader();
    public DownloadConfig config;
    public DownloadManager downloadManager;

    public static AppLoader getInstance() {
        return INSTANCE;
    }
}
