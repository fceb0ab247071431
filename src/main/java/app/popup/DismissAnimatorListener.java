/*
 * Listens for the end of the menu's slide-out animation and then closes the menu.
 */
package app.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Closes the menu once its slide-out has ended. */
public class DismissAnimatorListener extends AnimatorListenerAdapter {
    public final MorePopupWindow popup;

    public DismissAnimatorListener(MorePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The flag is set only for this one dismiss call and cleared right after.
        popup.dismissImmediately = true;
        popup.dismiss();
        popup.dismissImmediately = false;
    }
}
