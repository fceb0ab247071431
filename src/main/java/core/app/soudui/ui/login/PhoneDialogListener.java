package core.app.soudui.ui.login;

import app.core.ui.dialog.login.LoginPhoneCallback;

import com.app.soudui.ui.login.LoginActivity;

/**
 * The listener LoginActivity hands to its phone login dialog.
 */
public class PhoneDialogListener extends LoginPhoneCallback {

    public PhoneDialogListener(LoginActivity activity) {
        super(activity);
    }
}
