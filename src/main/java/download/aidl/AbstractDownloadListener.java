/*
 * Abstract type combining AbstractDownloadBase with ExtendedDownloadListener; it adds no members
 * of its own.
 */
package download.aidl;

public abstract class AbstractDownloadListener extends AbstractDownloadBase implements ExtendedDownloadListener {

}
