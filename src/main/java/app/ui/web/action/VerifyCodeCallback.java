/*
 * Handles the reply to a verification-code send from the web page. Success stores the send time in
 * WebJsApi.lastSmsTime and toasts a confirmation, and failure toasts the error message.
 * onRequestEnd clears webApi.smsSending.
 */
package app.ui.web.action;

import android.widget.Toast;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;
import app.toast.ToastUtils;

import com.app.soudui.ui.web.WebJsApi;

import okhttp3.Call;

public class VerifyCodeCallback extends HttpCallback {

    public final WebJsApi webApi;

    public VerifyCodeCallback(WebJsApi webApi, HttpResultListener listener) {
        super(listener);
        this.webApi = webApi;
    }

    @Override
    public void handleResponseData(Object data) {
        // lastSmsTime is static, so every WebJsApi instance sees the same time.
        WebJsApi.lastSmsTime = System.currentTimeMillis();
        ToastUtils.getInstance().show("验证码发送成功", Toast.LENGTH_SHORT);
    }

    @Override
    public void onError(Exception e) {
        ToastUtils.getInstance().show(e.getMessage(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onRequestEnd(Call call) {
        webApi.smsSending = false;
    }

}
