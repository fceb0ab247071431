package app.core.base.permission;

import java.util.List;

/**
 * Answer to a PermissionRequest, under the names its callers override: onDenied is the granted
 * path (the permissions asked, and whether all of them are granted); onPermanentlyDenied the
 * refused path (the refused permissions, and whether the system will no longer ask for them).
 */
public interface PermissionListener {
    void onDenied(List<String> permissions, boolean all);

    void onPermanentlyDenied(List<String> deniedPermissions, boolean doNotAskAgain);
}
