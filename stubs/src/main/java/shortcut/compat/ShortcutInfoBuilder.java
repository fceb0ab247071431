// Stand-in for the shortcut-compat library's shortcut description.
package shortcut.compat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class ShortcutInfoBuilder {
    public Context context;
    public String id;
    public Bitmap iconBitmap;
    public Drawable iconDrawable;
    public Intent intent;
    public boolean removeIconOverlay;
    public String label;
    public String longLabel;
}
