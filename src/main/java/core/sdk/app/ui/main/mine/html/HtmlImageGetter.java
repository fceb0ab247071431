package core.sdk.app.ui.main.mine.html;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

/**
 * Images of an HTML text: each &lt;img&gt; gets an empty drawable at once; the picture is fetched
 * off the main thread, put into that drawable, and the text view is laid out again.
 */
public class HtmlImageGetter implements Html.ImageGetter {
    public final Context context;
    public final TextView textView;

    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable drawable = new LevelListDrawable();
        drawable.setBounds(0, 0, 0, 0);
        if (source == null || !source.startsWith("http")) {
            return drawable;
        }
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(source).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                // the picture stays empty
            }
            Bitmap result = bitmap;
            textView.post(() -> {
                if (result == null) {
                    return;
                }
                drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), result));
                drawable.setBounds(0, 0, result.getWidth(), result.getHeight());
                drawable.setLevel(1);
                textView.setText(textView.getText());
            });
        }).start();
        return drawable;
    }
}
