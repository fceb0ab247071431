package app.common;

import android.graphics.Bitmap;

/**
 * Posted to the UI thread by generatePoster so the poster is rendered with the loaded avatar.
 */
public class BitmapRenderTask implements Runnable {
    public final Bitmap bitmap;
    public final PosterBuilder holder;

    public BitmapRenderTask(PosterBuilder holder, Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        PosterBuilder.renderPoster(holder, bitmap);
    }
}
