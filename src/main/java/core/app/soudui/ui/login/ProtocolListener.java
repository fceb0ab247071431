package core.app.soudui.ui.login;

import app.dialog.bound.ActionCallback;
import app.util.PrefsHolder;

import com.app.soudui.ui.login.LoginActivity;

/**
 * The user agreement dialog's buttons: agreeing stores hasShowUserProtocol, starts the login
 * helper and closes the dialog; disagreeing leaves the login screen.
 */
public class ProtocolListener extends ActionCallback {
    public final LoginActivity activity;

    public ProtocolListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        PrefsHolder.getInstance().prefs.edit().putBoolean("hasShowUserProtocol", true).apply();
        activity.initWechatHelper();
        activity.protocolDialog.dismiss();
    }

    @Override
    public void onNegative() {
        activity.protocolDialog.dismiss();
        activity.finish();
    }
}
