package core.app.soudui.ui.login;

import android.widget.Toast;

import app.common.WeChatLogin;
import app.toast.ToastUtils;

import com.alromex.youyzhuan.R;
import com.app.soudui.ui.login.LoginActivity;

/**
 * The WeChat login's outcome on the login screen: the user info goes to the app's own login;
 * a failure closes the loading dialog and shows its message.
 */
public class WechatLoginListener implements WeChatLogin.LoginListener {
    public final LoginActivity activity;

    public WechatLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.cancelDialog();
        ToastUtils.getInstance().show(msg, Toast.LENGTH_SHORT, R.drawable.toast_icon_fail);
    }

    @Override
    public void onSuccess(WeChatLogin.WxUserInfo info) {
        LoginActivity.handleWechatLogin(activity, info);
    }
}
