package app.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.event.EventBus;
import server.ApiServer;

/** WeChat login through the real WeChat SDK: its answer without WeChat, and an auth code turned into the user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeChatLoginTest {
    static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        port = ApiServer.start(0);
        System.setProperty("app.wechat.host", "http://127.0.0.1:" + port + "/wechat/");
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Test
    public void withoutWeChatTheUserIsToldAndAnAuthCodeBecomesTheUser() throws Exception {
        List<String> failures = new ArrayList<>();
        List<WeChatLogin.WxUserInfo> users = new ArrayList<>();
        WeChatLogin.LoginListener listener = new WeChatLogin.LoginListener() {
            @Override
            public void onFailure(int code, String msg) {
                failures.add(msg);
            }

            @Override
            public void onSuccess(WeChatLogin.WxUserInfo info) {
                users.add(info);
            }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeChatLogin login = WeChatLogin.SingletonHolder.instance;
        login.login(activity, listener);
        assertEquals("请先安装微信", failures.get(0));

        // What WXEntryActivity posts when WeChat answers the auth request with a code.
        EventBus.getInstance().register(login);
        EventBus.getInstance().post(31, 1, 0, "c0de");
        for (int i = 0; i < 250 && users.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("unionid-c0de", users.get(0).unionId);
        assertEquals("openid-c0de", users.get(0).openId);

        // A cancelled auth reaches the listener as a failure.
        EventBus.getInstance().register(login);
        EventBus.getInstance().post(31, -2, -2, "");
        assertEquals("取消授权", failures.get(1));
    }
}
