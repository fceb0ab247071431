package app.core.ui.dialog.login;

import app.dialog.bound.LoginPhoneDialog;

import com.app.soudui.ui.login.LoginActivity;

/**
 * The phone login dialog's link to the login screen that opened it.
 */
public class LoginPhoneCallback implements LoginPhoneDialog.Listener {
    public final LoginActivity activity;

    public LoginPhoneCallback(LoginActivity activity) {
        this.activity = activity;
    }
}
