/*
 * Keeps the signed-in user's token, uid and restore payload in memory under lock, mirrored in
 * PrefStore so the getters still answer after a restart. performLogin chooses guest login or
 * restore-payload login, and the two callback classes store the result through updateLoginInfo.
 * refreshToken renews the token at most once per calendar day. The process-wide instance is
 * LoginManagerHolder.INSTANCE.
 */
package app.session;

import android.text.TextUtils;

import app.common.text.util.StringUtils;
import app.log.LogUtil;
import membership.MembershipManager;
import c.h.a.report.TokenErrReport;
import sdk.util.AppContext;
import sdk.util.HttpClient;
import sdk.util.HttpClient.HttpCallback;
import app.game.session.util.PrefHolder;
import sdk.util.PrefStore;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.bean.LoginInfoBean;
import com.cmcm.cmgame.bean.RefreshTokenBean;
import com.cmcm.cmgame.bean.UserInfoBean;

import okhttp3.RequestBody;

/**
 * 登录相关接口
 */
public class LoginManager {
    /**
     * Null until a login succeeds in this process; until then the getters fall back to cached
     * preferences.
     */
    public UserInfoBean userInfo;
    public final Object lock = new Object();
    /**
     * Restore payload that getTrulyRestorePayload uses when none is stored.
     */
    public String tmpRestorePayload;

    /**
     * Loads the native library when the instance is built.
     */
    public LoginManager(NoopLoginListener loginListener) {
        System.loadLibrary("native-gamesdk");
    }

    public void fetchGameToken() {
        GameTokenManager.getGameToken();
    }

    public void refreshToken() {
        if (!isLoggedIn()) {
            LogUtil.logger.i("gamesdk_Request", "未登录，不需要刷新token");
            return;
        }
        // Both login callbacks also write this stamp, so a login earlier the same day suppresses
        // the refresh too.
        long lastRefresh = SdkUtils.getPrefLong("key_last_refresh_token", 0L);
        if (lastRefresh > 0 && SdkUtils.isSameDay(lastRefresh)) {
            LogUtil.logger.i("gamesdk_Request", "今天刷新token已完成");
            return;
        }
        LogUtil.logger.i("gamesdk_Request", "开始刷新token");
        String url = ApiUrls.REFRESH_TOKEN_URL;
        // Only http and https addresses are posted to; anything else is logged and returns without
        // a report.
        if (TextUtils.isEmpty(url) || !url.startsWith("http:") && !url.startsWith("https:")) {
            String msg = StringUtils.join("performRefreshToken error and url: ", url);
            LogUtil.logger.i("gamesdk_Request", msg);
            return;
        }
        final String nonce = HttpClient.newRequestId();
        // The request id serves both as the input for the headers and as the entire form body.
        HttpClient.post(url, HttpClient.buildHeaders(nonce), RequestBody.create(HttpClient.FORM_TYPE, nonce), new HttpCallback() {
            public void onResponse(String response) {
                RefreshTokenBean tokenBean = SdkUtils.fromJson(RefreshTokenBean.class, response);
                if (tokenBean != null && tokenBean.getRespCommon() != null) {
                    int ret = tokenBean.getRespCommon().getRet();
                    if (ret == 0) {
                        if (!TextUtils.isEmpty(tokenBean.getRefreshToken())) {
                            LogUtil.logger.i("gamesdk_Request", "刷新token成功");
                            // A non-empty refresh token replaces the current one in memory and in
                            // the cache; the restore payload is replaced only when the response
                            // carries one.
                            updateToken(tokenBean.getRefreshToken());
                            SdkUtils.putPrefLong("key_last_refresh_token", System.currentTimeMillis());
                            if (!TextUtils.isEmpty(tokenBean.getRestorePayload())) {
                                updateRestorePayload(tokenBean.getRestorePayload());
                                return;
                            }
                            return;
                        }
                        // Reached when ret is zero but no refresh token came back; the current
                        // token stays.
                        new TokenErrReport().report(2, 2, "请求到的数据为空", nonce, response);
                    } else {
                        String msg = StringUtils.join("刷新token失败，ret：", ret);
                        LogUtil.logger.w("gamesdk_Request", msg);
                        new TokenErrReport().report(2, 3, "请求异常", nonce, response);
                    }
                } else {
                    LogUtil.logger.w("gamesdk_Request", "刷新token数据异常");
                    new TokenErrReport().report(2, 1, "请求失败", nonce, response);
                }
            }

            public void onFailure(Throwable e) {
                LogUtil.logger.v("gamesdk_Request", "请求刷新token接口异常了：", e);
                new TokenErrReport().report(2, 3, "请求异常", nonce, StringUtils.newBuilder("error: ").append(e.getMessage()).toString());
            }
        });
    }

    /**
     * The cache is written even when no user info is in memory, so getToken's fallback sees the
     * new value.
     */
    private void updateToken(String token) {
        UserInfoBean userInfo = getUserInfo();
        if (userInfo != null) {
            userInfo.setToken(token);
        }
        PrefStore.putString("key_biz_token_cache", token);
    }

    private void updateRestorePayload(String rescuePayload) {
        UserInfoBean userInfo = getUserInfo();
        if (userInfo != null) {
            userInfo.setRestorePayLoad(rescuePayload);
        }
        PrefStore.putString("key_restore_payload_cache", rescuePayload);
    }

    public final void setUserInfo(UserInfoBean userInfoBean) {
        // Reads and writes of userInfo share this lock, so a value set on one thread is visible on
        // others.
        synchronized (lock) {
            userInfo = userInfoBean;
        }
    }

    public final UserInfoBean getUserInfo() {
        synchronized (lock) {
            return userInfo;
        }
    }

    public String getToken() {
        return getUserInfo() != null ? getUserInfo().getToken() : PrefStore.getString("key_biz_token_cache", "");
    }

    public String getRestorePayload() {
        return getUserInfo() != null ? getUserInfo().getRestorePayLoad() : PrefStore.getString("key_restore_payload_cache", "");
    }

    public long getUid() {
        return getUserInfo() != null ? getUserInfo().getUid() : PrefStore.getLong("key_user_id_cache", 0L);
    }

    /**
     * Needs both a nonzero uid and a non-empty token, from memory or cache. For example, after a
     * restart with a cached uid and token it returns true without a network call.
     */
    public boolean isLoggedIn() {
        return getUid() != 0 && !TextUtils.isEmpty(getToken());
    }

    /**
     * User info without a token is rejected with a log and a report only. Otherwise it stores the
     * values in memory and cache, marks the account as logged in, and saves the masked mobile or
     * an empty string. The login state refresh and membership sync run after lock is released.
     */
    public void updateLoginInfo(LoginInfoBean loginInfoBean) {
        synchronized (lock) {
            UserInfoBean userInfoBean = loginInfoBean.getUserInfo();
            if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getToken())) {
                LogUtil.logger.w("gamesdk_Request", "更新用户数据，token为空");
                new TokenErrReport().report(1, 2, "请求到的数据为空", "", "");
                return;
            }
            String restorePayLoad = userInfoBean.getRestorePayLoad();
            String msg = new StringBuilder().append("updateLoginInfo loginInfo: ")
                    .append(TextUtils.isEmpty(restorePayLoad) ? restorePayLoad : "***").toString();
            LogUtil.logger.i("gamesdk_Request", msg);
            // setUserInfo takes the same lock again; Java monitors are reentrant, so this does not
            // block.
            setUserInfo(userInfoBean);
            PrefStore.putString("key_biz_token_cache", userInfoBean.getToken());
            PrefStore.putLong("key_user_id_cache", userInfoBean.getUid());
            PrefStore.putString("key_restore_payload_cache", userInfoBean.getRestorePayLoad());
            ((PrefHolder) PrefStore.holder).sharedPreferences.edit().putBoolean("key_account_is_login", true).apply();
            UserInfoBean.Mobile mobile = userInfoBean.getMobile();
            SdkUtils.putPrefString("key_masked_mobile", mobile != null ? mobile.getMaskedMobile() : "");
            TextUtils.isEmpty(userInfoBean.getRestorePayLoad());
        }
        AppContext.refreshLoginState();
        MembershipManager.syncMembership();
    }

    /**
     * Prefers the stored payload. When that is empty, a non-empty tmpRestorePayload is persisted
     * through updateRestorePayload and returned; otherwise the result is an empty string.
     */
    private String getTrulyRestorePayload() {
        String restorePayLoad = getRestorePayload();
        String msg = StringUtils.newBuilder("getTrulyRestorePayload restorePayLoad: ")
                .append(TextUtils.isEmpty(restorePayLoad) ? restorePayLoad : "***")
                .append(" tmpRestorePayLoad: ")
                .append(TextUtils.isEmpty(tmpRestorePayload) ? tmpRestorePayload : "***").toString();
        LogUtil.logger.i("gamesdk_Request", msg);
        if (TextUtils.isEmpty(restorePayLoad)) {
            if (!TextUtils.isEmpty(tmpRestorePayload)) {
                updateRestorePayload(tmpRestorePayload);
                return tmpRestorePayload;
            }
            return "";
        }
        return restorePayLoad;
    }

    /**
     * A logged-in user gets success at once, after the login state and membership are refreshed.
     * Otherwise an empty restore payload leads to guest login and a non-empty one to auth login.
     * The callback then hears from the matching callback class, or immediately when the URL is not
     * http or https.
     */
    public void performLogin(LoginCallback loginCallback) {
        if (!isLoggedIn()) {
            String restorePayload = getTrulyRestorePayload();
            if (TextUtils.isEmpty(restorePayload)) {
                LogUtil.logger.v("gamesdk_Request", "get tourist account");
                String url = ApiUrls.TOURIST_LOGIN_URL;
                if (TextUtils.isEmpty(url) || !url.startsWith("http:") && !url.startsWith("https:")) {
                    String msg = StringUtils.join("guestLogin error and url: ", url);
                    LogUtil.logger.i("gamesdk_Request", msg);
                    loginCallback.onResult(false, "GuestLogin: Invalid URL");
                    return;
                }
                final String nonce = HttpClient.newRequestId();
                HttpClient.post(url, HttpClient.buildHeaders(nonce), RequestBody.create(HttpClient.FORM_TYPE, nonce), new GuestLoginCallback(this, loginCallback, nonce));
                return;
            }
            LogUtil.logger.i("gamesdk_Request", "开始AuthLogin");
            String url = ApiUrls.AUTH_LOGIN_URL;
            if (TextUtils.isEmpty(url) || !url.startsWith("http:") && !url.startsWith("https:")) {
                String msg = StringUtils.join("performAuthLogin error and url: ", url);
                LogUtil.logger.i("gamesdk_Request", msg);
                loginCallback.onResult(false, "AuthLogin: Invalid URL");
                return;
            }
            final String nonce = HttpClient.newRequestId();
            HttpClient.post(url, HttpClient.buildHeaders(nonce), RequestBody.create(HttpClient.FORM_TYPE, nonce), new AuthLoginCallback(this, loginCallback, nonce));
            return;
        }
        AppContext.refreshLoginState();
        MembershipManager.syncMembership();
        loginCallback.onResult(true, null);
    }

    /**
     * Holder idiom: INSTANCE is created on the first access to this nested class, and class
     * initialization makes that happen once.
     */
    public static final class LoginManagerHolder {
        public static final LoginManager INSTANCE = new LoginManager(null);
    }
}
