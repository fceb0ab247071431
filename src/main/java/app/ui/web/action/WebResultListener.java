package app.ui.web.action;

import android.widget.Toast;

import app.auth.AlipayAuth;
import app.toast.ToastUtils;

import com.app.soudui.ui.web.WebJsApi;

/**
 * 关闭弹窗并提示结果
 */
public class WebResultListener implements AlipayAuth.AuthCallback {

    public final WebJsApi webApi;

    public WebResultListener(WebJsApi api) {
        webApi = api;
    }

    /**
     * Dismisses the page's dialog before showing the auth result message.
     */
    public void onResult(String message) {
        webApi.activity.cancelDialog();
        ToastUtils.getInstance().show(message, Toast.LENGTH_SHORT);
    }

    /**
     * A failed step of the auth reaches the page the same way: dialog closed, message shown.
     */
    public void onFailure(String message) {
        onResult(message);
    }
}
