// Stand-in for the shortcut-compat library's result callback.
package shortcut.compat;

public interface ShortcutCallback {
    void onShortcutCreated(String shortcutId, String shortcutName, String shortcutUri);

    void onPermissionResult(boolean granted);
}
