/*
 * A Runnable that carries a builder and a bitmap so PosterBuilder.renderPoster can run later, for
 * example when posted to the UI thread.
 */
package app.common;

import android.graphics.Bitmap;

public class BitmapRenderTask implements Runnable {
    public final Bitmap bitmap;
    public final PosterBuilder builder;

    public BitmapRenderTask(PosterBuilder builder, Bitmap bitmap) {
        this.builder = builder;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        PosterBuilder.renderPoster(builder, bitmap);
    }
}
