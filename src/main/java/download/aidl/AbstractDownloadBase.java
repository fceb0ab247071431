package download.aidl;

/** Base of the download listeners; AbstractDownloadListener adds the status contract to it. */
public abstract class AbstractDownloadBase {
}
