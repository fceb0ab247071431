package common.prefs;

import android.app.Activity;
import android.content.pm.ShortcutManager;
import android.os.Build;

/** Keys of the popup counters, the one-time payload sync flag, and device abilities. */
public class DeviceUtil {

    /** True until the layout payload has been synced once. */
    public static boolean payloadPending = true;

    public static String dialogKeyPrefix(String dialogId) {
        return "jaldator_" + dialogId;
    }

    public static String showCountKey(String dialogId) {
        return dialogKeyPrefix(dialogId) + "_dialog_show_count";
    }

    public static String showLastKey(String dialogId) {
        return dialogKeyPrefix(dialogId) + "_dialog_show_last";
    }

    public static boolean isShortcutSupported(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        ShortcutManager manager = activity.getSystemService(ShortcutManager.class);
        return manager != null && manager.isRequestPinShortcutSupported();
    }
}
