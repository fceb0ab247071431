package download.aidl;

/**
 * Local counterpart of DiskSpaceHandler, taking a SpaceCheckCallback instead of a binder callback.
 */
public interface DiskSpaceChecker {

    boolean checkDiskSpace(long totalBytes, long gapBytes, SpaceCheckCallback callback);

}
