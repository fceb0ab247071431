/*
 * Handles the server reply holding the authorization string: a non-empty authString starts
 * AlipayAuth's flow, while an empty one or a request error goes to the helper callback's
 * onFailure.
 */
package app.auth;

import android.text.TextUtils;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;
import app.ui.web.action.WebResultListener;

import com.app.soudui.net.bean.HttpData;

import org.json.JSONObject;

public class AuthInfoCallback extends HttpCallback<HttpData<JSONObject>> {
    public final AlipayAuth helper;

    public AuthInfoCallback(AlipayAuth helper, HttpResultListener<HttpData<JSONObject>> resultListener) {
        super(resultListener);
        this.helper = helper;
    }

    @Override
    public void onError(Exception e) {
        ((WebResultListener) helper.callback).onFailure(e.getMessage());
    }

    @Override
    public void handleResponseData(HttpData<JSONObject> httpData) {
        // optString yields an empty string for an absent key, so a missing field takes the failure
        // branch.
        String authInfo = httpData.data.optString("authString");
        if (TextUtils.isEmpty(authInfo)) {
            ((WebResultListener) helper.callback).onFailure("授权信息为空");
        } else {
            helper.startAuth(authInfo);
        }
    }
}
