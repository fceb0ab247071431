/*
 * Obtains the game token that H5 game pages wait for. A page queues a callback through
 * addPendingCallback, which triggers getGameToken. getGameToken logs in first if needed, serves a
 * still-valid stored token at once, and refetches in the background when the token is stale. Every
 * result passes through notifyTokenResult, which answers each queued callback and empties the
 * queue, so a callback is answered by whichever result arrives first. The retry counter, the last
 * fetch time and the lock-guarded callback list are static; the token and its expiry live in
 * preferences.
 */
package app.session;

import android.text.TextUtils;
import android.util.Log;

import app.common.text.util.StringUtils;
import app.log.LogUtil;
import c.h.a.report.TokenErrReport;
import app.sdk.support.PlayStatsReporter;
import sdk.util.HttpClient;
import sdk.util.HttpClient.HttpCallback;
import sdk.util.NamedTask;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.activity.H5GameActivity$TokenResultCallback;
import com.cmcm.cmgame.bean.GameTokenBean;
import com.cmcm.cmgame.bean.ResponseBean;
import com.cmcm.cmgame.bean.TokenGetBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GameTokenManager {
    /**
     * Failed attempts since the last success or final failure, shared by all fetches; retryOrFail
     * allows three retries.
     */
    public static int retryCount;

    /**
     * Wall-clock millis of the last successful fetch in this process; zero means none yet.
     */
    public static long lastFetchMillis;

    public static ArrayList<TokenCallback> pendingCallbacks = new ArrayList<>();

    public static final Object lock = new Object();

    /**
     * Returns the stored token when logged in, even a stale or empty one, and null when a login
     * had to be started. Callers waiting for a usable result get it through the queued callbacks,
     * not this return value.
     */
    public static String getGameToken() {
        // Both outcomes of a fetch end in notifyTokenResult; on failure the error message stands
        // in for the token.
        final HttpCallback callback = new HttpCallback() {
            @Override
            public void onResponse(String resp) {
                notifyTokenResult(resp, null);
            }

            @Override
            public void onFailure(Throwable e) {
                notifyTokenResult(null, e.getMessage());
            }
        };
        final LoginManager loginManager = LoginManager.LoginManagerHolder.INSTANCE;
        if (!loginManager.isLoggedIn()) {
            // When not logged in, the token is requested only after a successful login; a failed
            // login is passed straight to the waiting callbacks.
            loginManager.performLogin(new LoginCallback() {
                @Override
                public void onResult(Boolean success, String info) {
                    if (success) {
                        requestGameToken(callback);
                    } else {
                        notifyTokenResult(null, info);
                    }
                }
            });
            return null;
        }
        String gameToken = SdkUtils.getPrefString("cmcp", null);
        long expireTime = SdkUtils.getPrefLong("cmcp-expire-time", 0L);
        // Expiry is stored in seconds, so the clock is converted to seconds for comparison.
        long curTimeSecs = System.currentTimeMillis() / 1000;
        String msg = "getGameToken isLogin: " + loginManager.isLoggedIn()
                + " gameToken: " + (TextUtils.isEmpty(gameToken) ? gameToken : "***")
                + " expireTime: " + expireTime + " curTimeSecs: " + curTimeSecs;
        LogUtil.logger.v("gamesdk_token", msg);

        boolean effective = SdkUtils.hasMinLength(gameToken);
        // Refetches when the stored token is too short, has not been fetched in this process, was
        // fetched over an hour ago, or has passed its expiry. A token fetched 61 minutes ago is
        // refreshed even if it expires in days.
        if (effective) {
            long expired = System.currentTimeMillis() - lastFetchMillis;
            if (lastFetchMillis != 0 && expired <= TimeUnit.HOURS.toMillis(1) && curTimeSecs < expireTime) {
                expired = 0;
            } else {
                expired = 1;
            }
            if (expired != 0) {
                requestGameToken(callback);
            }
        } else {
            requestGameToken(callback);
        }
        // A token still inside its expiry is delivered now, even if a refetch was just started.
        // For example, a valid token with lastFetchMillis still zero starts a background fetch and
        // gives an immediate answer from the cache, so the queue is already empty when the fetch
        // completes.
        if (effective && curTimeSecs < expireTime) {
            notifyTokenResult(gameToken, null);
        }
        return gameToken;
    }

    /**
     * Fetches a fresh token on a worker thread and stores it with its expiry. If the account token
     * is empty it returns without calling the callback, so queued callbacks keep waiting for a
     * later result.
     */
    public static void requestGameToken(final HttpCallback callback) {
        final String savedGameToken = SdkUtils.getPrefString("cmcp", "");
        final long expiresAt = SdkUtils.getPrefLong("cmcp-expire-time", -1L);
        final long now = System.currentTimeMillis() / 1000;
        // True when the stored expiry lies more than 30 days ahead; it appears only in log lines.
        // With no stored expiry, the default of -1 makes it false.
        final boolean isTempGameToken = expiresAt - TimeUnit.DAYS.toSeconds(30) > now;
        final String token = LoginManager.LoginManagerHolder.INSTANCE.getToken();
        if (TextUtils.isEmpty(token)) {
            String msg = "requestH5GameToken token is null and isTempGameToken: " + isTempGameToken
                    + " savedGameToken: " + (TextUtils.isEmpty(savedGameToken) ? savedGameToken : "***");
            LogUtil.logger.v("gamesdk_token", msg);
            return;
        }
        // executeAsync moves the blocking postSync off the calling thread, so the callback runs on
        // that worker.
        SdkUtils.executeAsync(new NamedTask() {
            @Override
            public void run() {
                TokenGetBean bean = new TokenGetBean();
                bean.setApp_id(AdSdk.AppConfig.appId);
                bean.setToken(token);
                List<String> list = new ArrayList<>();
                list.add("cmcp");
                bean.setChannel_id(list);
                String requestParams = SdkUtils.toJson(bean);
                String url = GameServerUrls.getTokenUrl();
                try {
                    LogUtil.logger.v("gamesdk_token", StringUtils.join("getTokenUrl: ", url, " request params: ",
                            TextUtils.isEmpty(requestParams) ? requestParams : "***"));
                    String response = HttpClient.postSync(url, null, requestParams);
                    ResponseBean res = (ResponseBean) SdkUtils.fromJsonToken(new TypeToken<ResponseBean>() {
                    }, response);
                    if (res != null && res.isSuccess()) {
                        Map<String, GameTokenBean> map = res.getData();
                        // The token is looked up under the same channel id that was requested.
                        GameTokenBean gameTokenBean = map == null ? null : map.get("cmcp");
                        if (gameTokenBean != null) {
                            String gameToken = gameTokenBean.getGame_token();
                            long expiresAt = gameTokenBean.getExpire_time();
                            String msg = "saveGameTokenToLocal isTempGameToken: " + isTempGameToken
                                    + " game_token: " + (TextUtils.isEmpty(gameToken) ? gameToken : "***")
                                    + " expire_time: " + expiresAt
                                    + " response: " + (TextUtils.isEmpty(response) ? response : "***");
                            LogUtil.logger.v("gamesdk_token", msg);
                            saveGameToken(gameTokenBean);
                            // Success resets the retry counter and records the fetch time that the
                            // one-hour check in getGameToken relies on.
                            lastFetchMillis = System.currentTimeMillis();
                            retryCount = 0;
                            if (callback != null) {
                                callback.onResponse(gameToken);
                            }
                        } else {
                            String msg = "initGameAccountInfo fail response: " + response;
                            LogUtil.logger.v("gamesdk_token", msg);
                            new TokenErrReport().report(3, 2, "请求到的数据为空", requestParams, response);
                            retryOrFail(callback, "GetToken: Missing data");
                        }
                    } else {
                        String msg = "initGameAccountInfo fail2 response: " + response;
                        LogUtil.logger.v("gamesdk_token", msg);
                        String resMsg = res != null ? res.getCode() + " " + res.getMsg() : "Network error";
                        retryOrFail(callback, "GetToken: " + resMsg);
                        new TokenErrReport().report(3, 1, "请求失败", requestParams, response);
                    }
                } catch (Exception e) {
                    Log.e("gamesdk_token", "requestH5GameToken ", e);
                    String msg = StringUtils.describe(e, new StringBuilder("initGameAccountInfo fail3 e: "));
                    LogUtil.logger.v("gamesdk_token", msg);
                    retryOrFail(callback, StringUtils.newBuilder("Exception: ").append(e.getMessage()).toString());
                    new TokenErrReport().report(3, 3, "请求异常", requestParams, StringUtils.describe(e, StringUtils.newBuilder("requestH5GameToken error")));
                }
            }

            @Override
            public String getName() {
                return "initGameAccountInfo";
            }
        });
    }

    /**
     * Below the limit, each call starts another fetch with the same callback instead of reporting.
     * Starting from 0, the failures of attempts 1 to 3 each trigger a retry; the fourth failure
     * finds the counter at 3, resets it and reports the message. Because the counter is static,
     * concurrent fetches share one budget.
     */
    public static void retryOrFail(HttpCallback callback, String message) {
        if (retryCount < 3) {
            retryCount++;
            requestGameToken(callback);
            return;
        }
        retryCount = 0;
        saveGameToken(null);
        if (callback != null) {
            callback.onFailure(new RuntimeException(message));
        }
    }

    /**
     * A token is accepted only if it passes hasMinLength; otherwise no token is passed on, and the
     * error defaults to "Invalid GameToken" when none was given. A valid token always clears the
     * error.
     */
    public static void notifyTokenResult(String gameToken, String error) {
        boolean effective = SdkUtils.hasMinLength(gameToken);
        String validToken = null;
        if (effective) {
            validToken = gameToken;
        }
        if (effective) {
            error = null;
        } else if (TextUtils.isEmpty(error)) {
            error = "Invalid GameToken";
        }
        // Holding lock during the loop keeps addPendingCallback from adding to the list
        // mid-iteration, and clearing at the end means each callback is answered once.
        synchronized (lock) {
            int size = pendingCallbacks.size();
            if (size > 0) {
                String msg = "onGameTokenResult => gameToken [" + (TextUtils.isEmpty(gameToken) ? gameToken : "***") + "]";
                LogUtil.logger.v("gamesdk_token", msg);
                for (int i = 0; i < size; i++) {
                    TokenCallback callback = pendingCallbacks.get(i);
                    if (callback != null) {
                        // 结果直接交给等待中的 H5 游戏页
                        H5GameActivity$TokenResultCallback tokenCallback = (H5GameActivity$TokenResultCallback) callback;
                        // The cast on the previous line requires every queued callback to be the
                        // H5 activity's callback type; any other TokenCallback throws
                        // ClassCastException.
                        H5GameActivity.handleGameToken(tokenCallback.this$0, tokenCallback.val$a, validToken, error);
                        if (TextUtils.isEmpty(validToken)) {
                            // An empty result is reported as a scene event once for each waiting
                            // callback.
                            PlayStatsReporter.getInstance().reportScene("game_token_empty");
                        }
                    }
                }
                pendingCallbacks.clear();
            }
        }
    }

    /**
     * The callback is queued before getGameToken so that a cached token delivered synchronously
     * reaches it.
     */
    public static void addPendingCallback(TokenCallback callback) {
        synchronized (lock) {
            pendingCallbacks.add(callback);
        }
        getGameToken();
    }

    /**
     * A null bean writes nothing, so this method only overwrites the stored values and never
     * clears them.
     */
    public static void saveGameToken(GameTokenBean bean) {
        if (bean != null) {
            SdkUtils.putPrefString("cmcp", bean.getGame_token());
            SdkUtils.putPrefLong("cmcp-expire-time", bean.getExpire_time());
        }
    }
}
