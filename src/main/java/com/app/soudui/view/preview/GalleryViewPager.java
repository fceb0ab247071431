/*
 * A plain ViewPager subclass with the two constructors used from code and from XML inflation,
 * adding no behaviour of its own.
 */
package com.app.soudui.view.preview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The picture preview's pager, as placed in aty_preview_pic.
 */
public class GalleryViewPager extends ViewPager {

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
