package app.media.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads an image URL into a view. */
public interface ImageLoaderCallback {
    void load(Context context, String url, ImageView imageView, int radius);

    /** Shows the placeholder, then loads the URL. */
    default void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        if (placeholder != 0) {
            imageView.setImageResource(placeholder);
        }
        load(context, url, imageView, 0);
    }
}
