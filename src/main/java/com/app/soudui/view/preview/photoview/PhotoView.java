package com.app.soudui.view.preview.photoview;

import android.content.Context;
import android.widget.ImageView;

/**
 * One previewed picture, shown whole in its page.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
