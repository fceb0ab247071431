/*
 * Plain holder that pairs a view with its layout params, a click listener, an optional Callback2
 * and two flags that default to true; none of its fields is acted on here.
 */
package app.overlay;

import android.view.View;
import android.widget.FrameLayout;

public class FloatingView {
    public View view;
    public FrameLayout.LayoutParams layoutParams;
    public FloatingView.Callback2 callback;
    public FloatingView.ClickListener clickListener;
    public boolean cancelable = true;
    public boolean autoDismiss = true;

    public interface Callback2 {
        /** The player is active in the game under the floating view. */
        default void onActive() {
        }
    }

    public FloatingView(View view, FloatingView.ClickListener clickListener) {
        this.view = view;
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onClick(View view);
    }
}
