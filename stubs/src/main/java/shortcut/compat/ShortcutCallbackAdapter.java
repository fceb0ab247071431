// Stand-in for the shortcut-compat library's empty callback.
package shortcut.compat;

public class ShortcutCallbackAdapter implements ShortcutCallback {
    @Override
    public void onShortcutCreated(String shortcutId, String shortcutName, String shortcutUri) {
    }

    @Override
    public void onPermissionResult(boolean granted) {
    }
}
