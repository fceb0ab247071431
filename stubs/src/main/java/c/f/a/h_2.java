// Stand-in for the image loader's request builder: loads a file or an http URL off the main thread and shows it.
package c.f.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import c.f.a.q.f_2;
import c.f.a.q.j.g_2;

public class h_2<T> {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Context context;
    /** The model: a File or a URL text. */
    public Object F;
    /** Whether F is set. */
    public boolean L;
    public int placeholder;

    public h_2(Context context) {
        this.context = context;
    }

    public h_2<T> a(String url) {
        F = url;
        L = true;
        return this;
    }

    public h_2<T> a(f_2 options) {
        placeholder = options.placeholder;
        return this;
    }

    public void a(ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        load(bitmap -> {
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            }
        });
    }

    public g_2 a(g_2 target) {
        load(bitmap -> {
            if (bitmap != null) {
                target.a(bitmap, null);
            } else {
                target.onLoadFailed(null);
            }
        });
        return target;
    }

    interface Result {
        void on(Bitmap bitmap);
    }

    void load(Result result) {
        Object model = F;
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                if (model instanceof File) {
                    bitmap = BitmapFactory.decodeFile(((File) model).getPath());
                } else if (model != null && String.valueOf(model).startsWith("http")) {
                    try (InputStream in = new URL(String.valueOf(model)).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else if (model != null) {
                    bitmap = BitmapFactory.decodeFile(String.valueOf(model));
                }
            } catch (Exception ignored) {
                // reported as no bitmap
            }
            Bitmap loaded = bitmap;
            MAIN.post(() -> result.on(loaded));
        }).start();
    }
}
