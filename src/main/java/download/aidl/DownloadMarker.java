/*
 * Empty marker interface; implementing it adds only the type and no methods.
 */
package download.aidl;

public interface DownloadMarker {

}
