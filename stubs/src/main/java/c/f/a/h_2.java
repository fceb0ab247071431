// Stand-in for the image loader's request: the model is a URL (a(String)) or a file (field F, with L set);
// a(target) fetches and decodes it on a background thread and hands the bitmap (or the failure) to the
// target; a(imageView) shows the placeholder of a(options), then the picture, on the main thread.
package c.f.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import c.f.a.q.f_2;
import c.f.a.q.j.g_2;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class h_2<T> {
    public final Context context;
    public String url;
    /** The model when it is a file. */
    public Object F;
    /** Whether F is set. */
    public boolean L;
    public int placeholder;

    public h_2(Context context) {
        this.context = context;
    }

    public h_2<T> a(String url) {
        this.url = url;
        return this;
    }

    public h_2<T> a(f_2 options) {
        placeholder = options.placeholder;
        return this;
    }

    public g_2 a(g_2 target) {
        new Thread(() -> {
            Bitmap bitmap = decode();
            if (bitmap == null) {
                target.onLoadFailed(null);
            } else {
                target.a(bitmap, null);
            }
        }).start();
        return target;
    }

    public void a(ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        new Thread(() -> {
            Bitmap bitmap = decode();
            if (bitmap != null) {
                new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
            }
        }).start();
    }

    Bitmap decode() {
        if (L && F instanceof File) {
            return BitmapFactory.decodeFile(((File) F).getPath());
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            Bitmap bitmap = null;
            if (connection.getResponseCode() == 200) {
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            connection.disconnect();
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}
