/*
 * Adapts ImageLoaderCallback to AppUtils.loadRoundImage, passing the radius before the image view
 * as that method expects.
 */
package app.dialog.simple;

import android.content.Context;
import android.widget.ImageView;

import app.util.AppUtils;
import app.media.loader.ImageLoaderCallback;

public class ImageLoader implements ImageLoaderCallback {
    @Override
    public void load(Context context, String url, ImageView imageView, int radius) {
        AppUtils.loadRoundImage(context, url, radius, imageView);
    }
}
