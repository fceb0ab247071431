/*
 * Finishes the token report request that AlipayAuth sends after a successful authorization; every
 * action goes through the helper's callback cast to WebResultListener.
 */
package app.auth;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;
import app.ui.web.action.WebResultListener;

import com.app.soudui.net.bean.HttpData;

/**
 * Runs after the auth token report succeeds: it closes the host page's tip dialog and reloads its
 * WebView.
 */
public class ReloadCallback extends HttpCallback<HttpData<String>> {
    public final AlipayAuth helper;

    public ReloadCallback(AlipayAuth helper, HttpResultListener<HttpData<String>> httpCallback) {
        super(httpCallback);
        this.helper = helper;
    }

    @Override
    public void onError(Exception e) {
        // With no callback, both outcomes are dropped silently; otherwise errors pass only the
        // exception message to onFailure.
        if (helper.callback != null) {
            ((WebResultListener) helper.callback).onFailure(e.getMessage());
        }
    }

    @Override
    public void handleResponseData(HttpData<String> httpData) {
        if (helper.callback != null) {
            // The dialog and the WebView are both reached through the listener's webApi.
            WebResultListener listener = (WebResultListener) helper.callback;
            listener.webApi.activity.cancelDialog();
            listener.webApi.webView.reload();
        }
    }
}
