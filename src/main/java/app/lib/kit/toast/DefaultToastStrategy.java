/*
 * The toast must be created and passed to bind before show's posted code runs, because that code
 * reads the toast field when it runs.
 */
package app.lib.kit.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Creates the application toast and shows texts in it on the main thread; long texts stay longer.
 */
public class DefaultToastStrategy {

    /**
     * A text of 21 characters or more shows long; exactly 20 stays short.
     */
    public static final int LONG_TEXT = 20;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public Toast toast;

    public Toast create(Context context) {
        return new Toast(context);
    }

    public void bind(Toast toast) {
        this.toast = toast;
    }

    public void show(CharSequence text) {
        handler.post(() -> {
            View view = toast.getView();
            TextView message = view == null ? null : view.findViewById(android.R.id.message);
            // When the toast has no view or no message view, the text is dropped without showing
            // anything.
            if (message == null) {
                return;
            }
            message.setText(text);
            toast.setDuration(text.length() > LONG_TEXT ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
        });
    }
}
