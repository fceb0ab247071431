/*
 * Receives a finished poster bitmap and hands it to the PosterBuilder given at construction, which
 * saves it to the album.
 */
package app.ui.web.action;

import android.graphics.Bitmap;

import app.common.PosterBuilder;

import com.app.soudui.ui.web.WebviewActivity;

/**
     * 把生成的位图交给 PosterBuilder
     */
    public class BitmapResultListener implements PosterBuilder.PosterCallback {
        public final PosterBuilder saver;

        public BitmapResultListener(WebviewActivity activity, PosterBuilder builder) {
            saver = builder;
        }

        @Override
        public void onPosterReady(Bitmap bitmap) {
            saver.saveToAlbum(bitmap);
        }
    }
