/*
 * Base binding that holds two FrameLayout containers, duoyouFrame and xianwanFrame, which a
 * subclass supplies from its mapped views. Both are set once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FramePairBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout duoyouFrame;
    @NonNull
    public final FrameLayout xianwanFrame;

    public FramePairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout duoyouFrame
            , FrameLayout xianwanFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.duoyouFrame = duoyouFrame;
        this.xianwanFrame = xianwanFrame;
    }
}
