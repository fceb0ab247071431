// Stand-in for the launcher-compat library: whether the launcher lets the app pin shortcuts (-1: no).
package launcher.compat;

import android.content.Context;
import android.content.pm.ShortcutManager;

public class LauncherUtil {

    public static int getPermissionResult(Context context) {
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        return manager != null && manager.isRequestPinShortcutSupported() ? 0 : -1;
    }
}
