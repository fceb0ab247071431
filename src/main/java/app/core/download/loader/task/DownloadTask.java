package app.core.download.loader.task;

import java.io.File;

/**
 * Where a download's file is: its folder and name (info and config are the same place).
 */
public class DownloadTask {
    public final Info info;
    public final Info config;

    public DownloadTask(File file) {
        info = new Info(file);
        config = info;
    }

    public static class Info {
        public final String directory;
        public final String saveDir;
        public final String fileName;

        Info(File file) {
            directory = file.getParent();
            saveDir = directory;
            fileName = file.getName();
        }
    }
}
