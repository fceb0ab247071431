// Stand-in server paths of login (SMS code, phone and WeChat login), WeChat's OAuth API, Alipay binding, the web lottery and the web pages.
package server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static server.ApiServer.fail;
import static server.ApiServer.ok;
import static server.ApiServer.route;
import static server.ApiServer.seed;

public class LoginWebRoutes {
    /** The SMS code last sent to each phone number. */
    public static final Map<String, String> codes = new ConcurrentHashMap<>();
    /** The Alipay open id bound to each token. */
    public static final Map<String, String> alipay = new ConcurrentHashMap<>();
    /** When set, alipayauth answers an empty auth string. */
    public static volatile boolean emptyAuthString;

    static JsonObject seeds() {
        return seed("loginweb").getAsJsonObject();
    }

    /** The seed user with a token made from the login id. */
    static JsonObject user(String id, String nickname, String headerpic, String mobile) {
        JsonObject user = seeds().getAsJsonObject("user").deepCopy();
        user.addProperty("access_token", "token-" + Integer.toHexString(id.hashCode()));
        if (nickname != null) {
            user.addProperty("nickname", nickname);
        }
        if (headerpic != null) {
            user.addProperty("headerpic", headerpic);
        }
        user.addProperty("mobile", mobile);
        return user;
    }

    static String page(String title, String body) {
        return String.format(seeds().get("page").getAsString(), title, title, body);
    }

    static boolean loggedIn(ApiServer.Request request) {
        return !request.param("token", "").isEmpty();
    }

    static void register() {
        route("/api/login/send_code", request -> {
            String mobile = request.param("mobile", "");
            if (!mobile.matches("1\\d{10}")) {
                return fail("手机号码格式不正确");
            }
            String code = String.format("%06d", Math.abs(mobile.hashCode()) % 1000000);
            codes.put(mobile, code);
            return ok(null);
        });
        route("/api/android_login/loginmobile", request -> {
            String mobile = request.param("mobile", "");
            String code = codes.get(mobile);
            if (code == null || !code.equals(request.param("code", ""))) {
                return fail("验证码错误");
            }
            codes.remove(mobile);
            return ok(user(mobile, null, null, mobile));
        });
        route("/api/android_login/loginwx", request -> {
            String unionid = request.param("unionid", "");
            if (unionid.isEmpty()) {
                return fail("微信授权信息为空");
            }
            return ok(user(unionid, request.param("name", null), request.param("iconurl", null), ""));
        });
        // WeChat's OAuth API (app.wechat.host): the code becomes a token, the token the user.
        route("/wechat/sns/oauth2/access_token", request -> {
            JsonObject body = new JsonObject();
            String code = request.param("code", "");
            if (code.isEmpty()) {
                body.addProperty("errcode", 40029);
                body.addProperty("errmsg", "invalid code");
            } else {
                // Only access_token, openid and unionid are given here. WeChat's own answer also
                // carries expires_in, refresh_token and scope. The appid, secret and grant_type
                // params are not read, whereas WeChat rejects a wrong appid or secret.
                body.addProperty("access_token", "at-" + code);
                body.addProperty("openid", "openid-" + code);
                body.addProperty("unionid", "unionid-" + code);
            }
            return body.toString();
        });
        route("/wechat/sns/userinfo", request -> {
            JsonObject body = new JsonObject();
            // The access_token param is not read here, whereas WeChat's userinfo gives an error
            // for a missing or invalid one. The nickname is made from the openid's last four
            // characters, sex is always 1 and headimgurl is empty, instead of the user's real
            // profile.
            String openid = request.param("openid", "");
            body.addProperty("openid", openid);
            body.addProperty("unionid", openid.replace("openid-", "unionid-"));
            body.addProperty("nickname", "微信用户" + openid.substring(Math.max(0, openid.length() - 4)));
            body.addProperty("sex", 1);
            body.addProperty("headimgurl", "");
            return body.toString();
        });
        route("/api/android_withdraw/alipayauth", request -> {
            if (!loggedIn(request)) {
                return fail("请先登录");
            }
            JsonObject data = new JsonObject();
            data.addProperty("authString", emptyAuthString ? "" : "apiname=com.alipay.account.auth&app_id="
                    + seeds().getAsJsonObject("alipay").get("app_id").getAsString() + "&target_id=" + request.param("token", "")
                    + "&scope=kuaijie&auth_type=AUTHACCOUNT");
            return ok(data);
        });
        route("/api/android_withdraw/alipayinfo", request -> {
            String authCode = request.param("authCode", "");
            String openId = request.param("alipayOpenId", "");
            if (!loggedIn(request) || authCode.isEmpty() || openId.isEmpty()) {
                return fail("支付宝绑定失败");
            }
            alipay.put(request.param("token", ""), openId);
            return ok("");
        });
        route("/api/android_task/lottery", request -> {
            if (!loggedIn(request) || request.param("clientstamp", "").isEmpty()) {
                return fail("请先登录");
            }
            JsonObject data = new JsonObject();
            data.addProperty("num", 1);
            return ok(data);
        });
        route("/api/game/sendSmsCode", request -> request.param("phone", "").isEmpty() ? fail("手机号码为空") : ok(null));
        route("/api/home/agreement", request -> page("1".equals(request.param("type", "")) ? "用户隐私政策" : "用户服务协议",
                request.param("app_name", "")));
        // The app's own pages (index.html#/<route>) carry the token after '#', which only the page itself sees.
        route("/web/index.html", request -> page("游亿赚", "<span id=\"user\">" + (loggedIn(request) ? "token=" + request.param("token", "") : "未登录")
                + "</span><script>var t = /[?&]token=([^&]+)/.exec(location.hash);"
                + " if (t) document.getElementById('user').textContent = 'token=' + decodeURIComponent(t[1]);</script>"));
    }
}
