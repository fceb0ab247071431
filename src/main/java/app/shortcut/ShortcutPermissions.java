/*
 * Constant list of four INSTALL_SHORTCUT permission names: the platform one and three launcher
 * variants, filled by an anonymous ArrayList initializer.
 */
package app.shortcut;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷方式权限
 *
 */

public interface ShortcutPermissions {

    List<String> PERMISSIONS = new ArrayList<String>() {
        {
            add("android.permission.INSTALL_SHORTCUT");
            add("com.android.launcher.permission.INSTALL_SHORTCUT");
            add("com.android.launcher2.permission.INSTALL_SHORTCUT");
            add("com.android.launcher3.permission.INSTALL_SHORTCUT");
        }
    };
}
