package download.task;

/** A download task as DownloadProgressListener reports it when added or removed. */
public class DownloadTaskRecord {
}
