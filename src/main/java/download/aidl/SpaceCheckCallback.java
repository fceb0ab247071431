/*
 * Local, no-argument notification that space is ready; it is the callback type that
 * DiskSpaceChecker.checkDiskSpace takes.
 */
package download.aidl;

public interface SpaceCheckCallback {
    void onSpaceReady();
}
