// Stand-in for the image loader's request: a(String) sets the URL, a(target) fetches and decodes it on
// a background thread and hands the bitmap (or the failure) to the target.
package c.f.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import c.f.a.q.j.g_2;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class h_2<T> {
    public final Context context;
    public String url;

    public h_2(Context context) {
        this.context = context;
    }

    public h_2<T> a(String url) {
        this.url = url;
        return this;
    }

    public g_2 a(g_2 target) {
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (connection.getResponseCode() == 200) {
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                }
                connection.disconnect();
            } catch (Exception e) {
                bitmap = null;
            }
            if (bitmap == null) {
                target.onLoadFailed(null);
            } else {
                target.a(bitmap, null);
            }
        }).start();
        return target;
    }
}
