/*
 * Finishes a phone-number login for LoginActivity. A success closes the activity's loading dialog,
 * stores the returned user info in AppData, shows a success toast and hands over to
 * LoginActivity.onLoginDone. An error closes the same dialog and toasts the exception message with
 * the failure icon.
 */
package core.app.soudui.ui.login;

import android.widget.Toast;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;
import app.config.AppData;
import app.toast.ToastUtils;

import com.alromex.youyzhuan.R;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.LoginUserInfo;
import com.app.soudui.ui.login.LoginActivity;

import okhttp3.Call;

/**
 * The phone login's answer: the user is stored and the main screen opens; an error closes the
 * loading dialog and shows its message.
 */
public class PhoneLoginCallback extends HttpCallback<HttpData<LoginUserInfo>> {
    public final LoginActivity activity;

    public PhoneLoginCallback(LoginActivity activity, HttpResultListener<HttpData<LoginUserInfo>> listener) {
        super(listener);
        this.activity = activity;
    }

    /**
     * Left empty, so nothing runs when the request ends; the dialog is closed in the success and
     * error paths instead.
     */
    @Override
    public void onRequestEnd(Call call) {
    }

    @Override
    public void onError(Exception e) {
        activity.cancelDialog();
        ToastUtils.getInstance().show(e.getMessage(), Toast.LENGTH_LONG, R.drawable.toast_icon_fail);
    }

    @Override
    public void handleResponseData(HttpData<LoginUserInfo> result) {
        activity.cancelDialog();
        // Stored before onLoginDone is called, so that method already sees the new user in
        // AppData.
        AppData.setUserInfo(result.data);
        ToastUtils.getInstance().show("登录成功", Toast.LENGTH_SHORT, R.drawable.toast_icon_success);
        LoginActivity.onLoginDone(activity);
    }
}
