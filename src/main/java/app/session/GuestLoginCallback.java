/*
 * Handles the guest-login POST that LoginManager.performLogin sends when no restore payload
 * exists. Each outcome calls the listener once. On a zero ret the login info goes to LoginManager
 * and the daily refresh stamp is written; otherwise an error report tagged with the request id is
 * filed.
 */
package app.session;

import app.common.text.util.StringUtils;
import app.log.LogUtil;
import c.h.a.report.TokenErrReport;
import sdk.util.HttpClient.HttpCallback;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.bean.CommonRes;
import com.cmcm.cmgame.bean.LoginInfoBean;

public class GuestLoginCallback implements HttpCallback {
    public final String requestParams;
    public final LoginCallback listener;
    public final LoginManager loginManager;

    public GuestLoginCallback(LoginManager loginManager, LoginCallback listener, String nonce) {
        this.loginManager = loginManager;
        this.listener = listener;
        requestParams = nonce;
    }

    public void onResponse(String response) {
        LoginInfoBean loginInfo = SdkUtils.fromJson(LoginInfoBean.class, response);
        CommonRes commonRes = loginInfo != null ? loginInfo.getRespCommon() : null;
        if (commonRes != null) {
            int ret = commonRes.getRet();
            if (ret == 0) {
                LogUtil.logger.i("gamesdk_Request", "游客登录成功");
                // No token check happens here, unlike in AuthLoginCallback. updateLoginInfo only
                // logs and reports a missing token, and the listener still receives true.
                loginManager.updateLoginInfo(loginInfo);
                SdkUtils.putPrefLong("key_last_refresh_token", System.currentTimeMillis());
                listener.onResult(true, null);
                return;
            }
            // The warning logs the request id and the full response; the ret code goes only into
            // the listener message.
            String msg = StringUtils.join(StringUtils.newBuilder("游客登录失败，ret："), requestParams, " === ", response);
            LogUtil.logger.w("gamesdk_Request", msg);
            listener.onResult(false, StringUtils.joinBuilder("GuestLogin: ", ret, " ").append(commonRes.getMsg()).toString());
            new TokenErrReport().report(1, 1, "请求失败", requestParams, response);
            return;
        }
        LogUtil.logger.w("gamesdk_Request", "游客登录数据异常");
        listener.onResult(false, "GuestLogin: Invalid RespCommon");
        new TokenErrReport().report(1, 3, "请求异常", requestParams, response);
    }

    public void onFailure(Throwable e) {
        LogUtil.logger.v("gamesdk_Request", "游客登录失败", e);
        listener.onResult(false, StringUtils.newBuilder("GuestLogin: Post Failed ").append(e.getMessage()).toString());
        new TokenErrReport().report(1, 3, "请求异常", requestParams, StringUtils.newBuilder("error: ").append(e.getMessage()).toString());
    }
}
