/*
 * A single shared instance shows toasts on the application context. show returns on null or empty
 * text, and calls from other threads are re-posted to the main looper. A non-zero iconRes replaces
 * the toast's view with a centred TextView that has the icon above the text.
 */
package app.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppUtils;

/** Shows a toast on the application context, optionally with an icon above the text. */
public class ToastUtils {

    private static final ToastUtils INSTANCE = new ToastUtils();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ToastUtils getInstance() {
        return INSTANCE;
    }

    public static ToastUtils get() {
        return INSTANCE;
    }

    public void show(CharSequence text, int duration) {
        // 0 means no icon, so the plain toast view is kept.
        show(text, duration, 0);
    }

    public void show(CharSequence text, int duration, int iconRes) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-posts the same call so the Toast is built and shown on the main thread; the
            // empty-text check has already passed.
            handler.post(() -> show(text, duration, iconRes));
            return;
        }
        Context context = AppUtils.getApplication();
        Toast toast = Toast.makeText(context, text, duration);
        if (iconRes != 0) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
            toast.setView(view);
        }
        toast.show();
    }
}
