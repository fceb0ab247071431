// Stand-in for the shortcut-compat library: pins a shortcut through the system ShortcutManager and
// tells the registered callbacks.
package shortcut.compat.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Icon;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import shortcut.compat.ShortcutCallback;
import shortcut.compat.ShortcutInfoBuilder;

public class ShortcutHelper {

    public static final ShortcutHelper instance = new ShortcutHelper();

    final List<ShortcutCallback> callbacks = new CopyOnWriteArrayList<>();

    public void register(ShortcutCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void openPermissionSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(android.net.Uri.fromParts("package", context.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void createShortcut(Context context, ShortcutInfoBuilder builder) {
        Bitmap icon = builder.iconBitmap;
        if (icon == null) {
            icon = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
            builder.iconDrawable.setBounds(0, 0, 96, 96);
            builder.iconDrawable.draw(new Canvas(icon));
        }
        ShortcutInfo info = new ShortcutInfo.Builder(context, builder.id).setShortLabel(builder.label)
                .setLongLabel(builder.longLabel).setIcon(Icon.createWithBitmap(icon)).setIntent(builder.intent).build();
        if (context.getSystemService(ShortcutManager.class).requestPinShortcut(info, null)) {
            for (ShortcutCallback callback : callbacks) {
                callback.onShortcutCreated(builder.id, builder.label, builder.intent.toUri(0));
            }
        }
    }
}
