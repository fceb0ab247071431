/*
 * Turns a pay result into a call to H5PayGameActivity's static success or failure handler for the
 * wrapped activity; the message is not used.
 */
package app.sdk.support;

import com.cmcm.cmgame.activity.H5PayGameActivity;
import app.session.LoginCallback;

public class PayCallbackAdapter implements LoginCallback {
    public final H5PayGameActivity activity;

    @Override
    public void onPayResult(Boolean success, String message) {
        if (success) {
            H5PayGameActivity.handlePaySuccess(activity);
        } else {
            H5PayGameActivity.handlePayFailure(activity);
        }
    }

    public PayCallbackAdapter(H5PayGameActivity activity) {
        this.activity = activity;
    }
}
