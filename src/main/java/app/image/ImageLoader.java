/*
 * A small builder: with or newRequest makes a loader, load records the source, into applies it to
 * a view.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

/** Puts an image into an ImageView: a drawable resource id is set directly. */
public class ImageLoader {
    public final Context context;
    public Object source;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /**
     * Gives a fresh loader with the same context and no source.
     */
    public ImageLoader newRequest() {
        return new ImageLoader(context);
    }

    /**
     * Returns the same instance, so a second load overwrites the first source.
     */
    public ImageLoader load(Object source) {
        this.source = source;
        return this;
    }

    public void into(ImageView view) {
        // Only an Integer source is applied; any other source, such as a string, leaves the view
        // unchanged.
        if (source instanceof Integer) {
            view.setImageResource((Integer) source);
        }
    }
}
