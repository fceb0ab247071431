/*
 * Holds a scrolling screen's title bar, content LinearLayout and submit text as public final
 * fields. The constructor takes five views and stores three; the NestedScrollView and the spacer
 * view are passed but not kept.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.app.soudui.view.ViewAtyTitle;

public abstract class ScrollFormBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ViewAtyTitle titleBar;
    @NonNull
    public final TextView submitView;

    public ScrollFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewAtyTitle titleBar
        , NestedScrollView nsv
        , LinearLayout contentLayout
        , View space
        , TextView submitView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.submitView = submitView;
    }
}
