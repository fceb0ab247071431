/*
 * Handles the response of the restore-payload login POST that LoginManager.performLogin sends.
 * Each outcome calls the listener once. On any failure it also files a token error report carrying
 * the request id and the raw response or error text. On success it hands the login info to
 * LoginManager and writes the daily refresh timestamp.
 */
package app.session;

import android.text.TextUtils;

import app.common.text.util.StringUtils;
import app.log.LogUtil;
import c.h.a.report.TokenErrReport;
import sdk.util.HttpClient.HttpCallback;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.bean.CommonRes;
import com.cmcm.cmgame.bean.LoginInfoBean;

public class AuthLoginCallback implements HttpCallback {
    /**
     * Holds the request id that was sent as the POST body; here it is used only to tag error
     * reports.
     */
    public final String requestParams;
    public final LoginCallback listener;
    public final LoginManager loginManager;

    public AuthLoginCallback(LoginManager loginManager, LoginCallback listener, String nonce) {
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
                LogUtil.logger.i("gamesdk_Request", "AuthLogin成功");
                // A zero ret is not enough: without user info or a token the login counts as
                // failed, and nothing is stored.
                if (loginInfo.getUserInfo() == null || TextUtils.isEmpty(loginInfo.getUserInfo().getToken())) {
                    listener.onResult(false, "AuthLogin: Empty Token");
                    LogUtil.logger.i("gamesdk_Request", "performAuthLogin，token为空");
                    new TokenErrReport().report(4, 2, "请求到的数据为空", requestParams, response);
                } else {
                    loginManager.updateLoginInfo(loginInfo);
                    // Writing this time makes LoginManager.refreshToken skip its refresh for the
                    // rest of the calendar day.
                    SdkUtils.putPrefLong("key_last_refresh_token", System.currentTimeMillis());
                    listener.onResult(true, null);
                }
            } else {
                String msg = StringUtils.newBuilder("AuthLogin失败，ret：").append(ret).toString();
                LogUtil.logger.w("gamesdk_Request", msg);
                // The failure text passed to the caller carries the ret code and the server
                // message.
                listener.onResult(false, StringUtils.joinBuilder("AuthLogin: ", ret, " ").append(commonRes.getMsg()).toString());
                new TokenErrReport().report(4, 1, "请求失败", requestParams, response);
            }
        } else {
            LogUtil.logger.w("gamesdk_Request", "AuthLogin数据异常");
            listener.onResult(false, "AuthLogin: Invalid RespCommon");
            new TokenErrReport().report(4, 3, "请求异常", requestParams, response);
        }
    }

    public void onFailure(Throwable e) {
        LogUtil.logger.v("gamesdk_Request", "请求AuthLogin接口异常了：", e);
        listener.onResult(false, StringUtils.newBuilder("AuthLogin: Post Failed ").append(e.getMessage()).toString());
        new TokenErrReport().report(4, 3, "请求异常", requestParams, StringUtils.newBuilder("error: ").append(e.getMessage()).toString());

    }
}
