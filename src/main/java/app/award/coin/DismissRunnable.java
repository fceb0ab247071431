/*
 * Closes an AwardPopup when run; AwardResultCallback posts it on the popup's handler after the
 * popup's duration.
 */
package app.award.coin;

public class DismissRunnable implements Runnable {
    public final AwardPopup popup;

    public DismissRunnable(AwardPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        popup.dismiss();
    }
}
