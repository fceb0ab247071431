/*
 * RelativeLayout subclass with the three standard view constructors and no added behavior, so it
 * can be created in code or inflated from XML.
 */
package com.app.soudui.view.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Discription: 图片预览图片的页面View
 */

public class PicPageView extends RelativeLayout {
    public PicPageView(Context context) {
        super(context);
    }

    public PicPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PicPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
