/*
 * Base binding that holds a ViewAtyTitle title bar and a GalleryViewPager. A subclass passes both
 * from its mapped views, and they stay fixed for the binding's life.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.soudui.view.ViewAtyTitle;
import com.app.soudui.view.preview.GalleryViewPager;

public abstract class GalleryTitleBinding extends ViewDataBinding {
    @NonNull
    public final ViewAtyTitle atyTitle;
    @NonNull
    public final GalleryViewPager viewPager;

    public GalleryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewAtyTitle atyTitle
            , GalleryViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atyTitle = atyTitle;
        this.viewPager = viewPager;
    }
}
