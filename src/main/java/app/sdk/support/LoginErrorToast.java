/*
 * Shows a short toast for a failed phone login step, picking the message from the network state
 * and the error code.
 */
package app.sdk.support;

import android.widget.Toast;

import sdk.util.AppContext;
import sdk.util.SdkUtils;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.activity.PhoneLoginActivity;

public class LoginErrorToast implements Runnable {
    public final PhoneLoginActivity activity;
    public final int errorCode;

    public LoginErrorToast(PhoneLoginActivity activity, int errorCode) {
        this.activity = activity;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        String msg;
        // Connectivity is checked first, so with no network the no-network text is shown whatever
        // the code. Otherwise 4901002 and 4901003 get the two verify-code strings, and any other
        // code gets the generic request failure.
        if (!SdkUtils.isNetworkConnected(AppContext.getContext())) {
            msg = activity.getString(R.string.cmgame_sdk_fail_no_network);
        } else if (errorCode == 4901002) {
            msg = activity.getString(R.string.cmgame_sdk_bind_phone_verify_code_invalid);
        } else if (errorCode == 4901003) {
            msg = activity.getString(R.string.cmgame_sdk_bind_phone_verify_code_error);
        } else {
            msg = activity.getString(R.string.cmgame_sdk_fail_request);
        }
        Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
