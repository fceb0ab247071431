/*
 * Runs WeChat sign-in in three steps. login() registers the app with the SDK, subscribes this
 * object to the EventBus and sends the auth request. handleEvent() takes the bus event with the
 * result and unsubscribes. On success, a background thread trades the code first for a token and
 * then for the profile over HTTP, and posts the outcome back through the main-thread handler. The
 * listener field is shared by login() and handleEvent(), so a second login before the first answer
 * decides who hears that answer. Every failure path ends in onFailure, using -1 when nothing came
 * from WeChat.
 */
package app.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.core.common.event.ActivityCallback;
import app.event.EventBus;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat login: sends the auth request through the WeChat SDK, waits for event 31 that
 * WXEntryActivity posts with the auth code, and turns the code into the user's info through
 * WeChat's OAuth API (host from the setting app.wechat.host).
 */
public class WeChatLogin implements ActivityCallback {
    public static final String APP_ID = "YOUR_WX_APP_ID";
    public static final String APP_SECRET = "YOUR_WX_APP_SECRET";

    public LoginListener listener;
    public IWXAPI api;
    /**
     * Bound to the main looper so that results from the fetch thread reach the listener on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A connect or read that takes longer than 10 seconds throws, and fetchUserInfo reports it as
     * the generic failure.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();

    /**
     * The nested holder class is initialised on first access, so the shared instance is built only
     * when instance is first read.
     */
    public static class SingletonHolder {
        public static final WeChatLogin instance = new WeChatLogin();
    }

    public interface LoginListener {
        void onFailure(int code, String msg);

        void onSuccess(WxUserInfo info);
    }

    public static class WxUserInfo {
        public String unionId;
        public String openId;
        public String avatarUrl;
        public String nickname;
        public int sex;
    }

    public void login(Activity activity, LoginListener listener) {
        this.listener = listener;
        // A new IWXAPI is built on each login, from the application context so that it does not
        // hold the activity.
        api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
        // Checked before registering on the bus, so the early return leaves nothing subscribed.
        if (!api.isWXAppInstalled()) {
            listener.onFailure(-1, "请先安装微信");
            return;
        }
        // Subscribed before sendReq so that the answer event cannot arrive unheard; if the send
        // fails, the next lines undo this so the object does not stay on the bus.
        EventBus.getInstance().register(this);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        if (!api.sendReq(req)) {
            EventBus.getInstance().unregister(this);
            listener.onFailure(-1, "微信授权失败");
        }
    }

    @Override
    public void handleEvent(int what, int result, int errCode, Object arg) {
        if (what != 31) {
            return;
        }
        EventBus.getInstance().unregister(this);
        // Copied to a local so the fetch thread keeps this attempt's listener even if a later
        // login() replaces the field.
        LoginListener loginListener = listener;
        if (loginListener == null) {
            return;
        }
        if (result == 1) {
            // arg carries the auth code here; a null arg would become the text "null".
            String code = String.valueOf(arg);
            new Thread(() -> fetchUserInfo(code, loginListener)).start();
        } else if (result == -2) {
            loginListener.onFailure(errCode, "取消授权");
        } else {
            // arg, when present and non-empty, becomes the message; otherwise a fixed default is
            // used.
            loginListener.onFailure(errCode, arg == null || "".equals(arg) ? "微信授权失败" : String.valueOf(arg));
        }
    }

    private void fetchUserInfo(String code, LoginListener loginListener) {
        try {
            String host = System.getProperty("app.wechat.host", "https://api.weixin.qq.com/");
            // The calls must run in this order: the code buys the access token, and the profile
            // call needs that token plus the openid from the same answer; getString throws if
            // either is absent, which ends in the generic failure.
            JSONObject token = get(host + "sns/oauth2/access_token?appid=" + APP_ID + "&secret=" + APP_SECRET
                    + "&code=" + code + "&grant_type=authorization_code");
            JSONObject user = get(host + "sns/userinfo?access_token=" + token.getString("access_token")
                    + "&openid=" + token.getString("openid"));
            WxUserInfo info = new WxUserInfo();
            // opt getters turn missing keys into "" or 0, so a profile without unionid gives an
            // empty unionId instead of an error.
            info.openId = user.optString("openid");
            info.unionId = user.optString("unionid");
            info.nickname = user.optString("nickname");
            info.avatarUrl = user.optString("headimgurl");
            info.sex = user.optInt("sex");
            handler.post(() -> loginListener.onSuccess(info));
        } catch (WeChatException e) {
            handler.post(() -> loginListener.onFailure(e.code, e.getMessage()));
        } catch (Exception e) {
            handler.post(() -> loginListener.onFailure(-1, "获取微信用户信息失败"));
        }
    }

    private JSONObject get(String url) throws Exception {
        // try-with-resources closes the response once the body has been read as a string.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            JSONObject json = new JSONObject(response.body().string());
            // A missing errcode reads as 0 and counts as success; an answer with errcode 5 throws
            // WeChatException with code 5 and its errmsg.
            if (json.optInt("errcode") != 0) {
                throw new WeChatException(json.optInt("errcode"), json.optString("errmsg"));
            }
            return json;
        }
    }

    static class WeChatException extends Exception {
        final int code;

        WeChatException(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
