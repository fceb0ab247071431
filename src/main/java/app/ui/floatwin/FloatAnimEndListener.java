/*
 * Cleans up after a float window's move animation ends: it detaches all listeners and clears the
 * entry's animator so a new touch sees none running, then notifies the builder's listener.
 */
package app.ui.floatwin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class FloatAnimEndListener extends AnimatorListenerAdapter {
    public final FloatWindowEntry entry;

    public FloatAnimEndListener(FloatWindowEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onAnimationEnd(Animator anim) {
        entry.moveAnimator.removeAllUpdateListeners();
        entry.moveAnimator.removeAllListeners();
        entry.moveAnimator = null;
        if (null != entry.builder.listener) {
            entry.builder.listener.onMoveAnimEnd();
        }
    }
}
