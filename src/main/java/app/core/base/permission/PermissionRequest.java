/*
 * Filters the permissions down to those not yet held and asks for only those. The grant or refusal
 * is routed later through the static pending slot, which onResult reads and clears.
 */
package app.core.base.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks the user for runtime permissions. Those already held answer at once; otherwise the system
 * dialog opens and its answer, which the activity hands to onResult, goes to the listener.
 */
public class PermissionRequest {
    public static final int REQUEST_CODE = 4096;
    /**
     * Only one request can wait at a time; calling request() again before the answer replaces
     * this, and the earlier listener is never called.
     */
    static PermissionRequest pending;

    public final Activity activity;
    public final List<String> permissions = new ArrayList<>();
    public PermissionListener listener;

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequest addPermission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public PermissionRequest setListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When every permission is already held, no dialog opens and the listener gets the full
        // list with true at once.
        if (missing.isEmpty()) {
            listener.onDenied(permissions, true);
            return;
        }
        pending = this;
        // Asking for camera and storage while camera is held prompts for storage only, but the
        // granted path still reports both.
        activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** The system's answer to the request the activity made. */
    public static void onResult(Activity activity, int requestCode, String[] names, int[] results) {
        PermissionRequest request = pending;
        // Answers with another request code, or for another activity, are ignored and leave
        // pending in place.
        if (requestCode != REQUEST_CODE || request == null || request.activity != activity) {
            return;
        }
        // Cleared before the listener runs, so the listener can start a new request.
        pending = null;
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (int i = 0; i < names.length && i < results.length; i++) {
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(names[i]);
                // After a refusal, a false rationale means the system will not prompt again; one
                // such permission sets the flag for the whole answer.
                doNotAskAgain |= !activity.shouldShowRequestPermissionRationale(names[i]);
            }
        }
        // An interrupted dialog gives empty results and goes to the refused path with an empty
        // list and false.
        if (denied.isEmpty() && results.length > 0) {
            request.listener.onDenied(request.permissions, true);
        } else {
            request.listener.onPermanentlyDenied(denied, doNotAskAgain);
        }
    }
}
