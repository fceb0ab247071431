// Stand-in for the game SDK's H5 game screen with payment: no payment is made (unpaid).
package com.cmcm.cmgame.activity;

public class H5PayGameActivity extends H5GameActivity {
    public Boolean paid;

    public static void handlePaySuccess(H5PayGameActivity activity) {
        activity.paid = true;
    }

    public static void handlePayFailure(H5PayGameActivity activity) {
        activity.paid = false;
    }
}
