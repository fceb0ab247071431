package com.app.soudui.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.app.soudui.net.RequestHandler;
import com.app.soudui.net.server.SDReqServer;
import com.app.soudui.ui.main.MainActivity;
import com.app.soudui.ui.web.WebJsApi;
import com.app.soudui.ui.web.WebviewActivity;
import com.app.soudui.view.preview.PicPreviewAcitvity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.config.AppData;
import app.lib.kit.http.LocalStore;
import app.lib.kit.http.strategy.DefaultHttpStrategy;
import okhttp3.OkHttpClient;
import server.ApiServer;
import server.LoginWebRoutes;

/** Login, the web page with its JS bridge and Alipay binding, and the picture preview, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginWebTest {
    static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        port = ApiServer.start(0);
        ApiServer.pointHosts(port);
        System.setProperty("app.wechat.host", "http://127.0.0.1:" + port + "/wechat/");
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Before
    public void setUp() {
        LocalStore store = new LocalStore(new OkHttpClient());
        store.server = new SDReqServer().setHost("http://127.0.0.1:" + port + "/api/");
        store.handler = new RequestHandler(RuntimeEnvironment.getApplication());
        store.strategy = new DefaultHttpStrategy();
        LocalStore.instance = store;
        AppData.userInfo = null;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    LoginActivity openLogin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.initWechatHelper();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void phoneLoginStoresTheUserAndOpensTheMainScreen() throws Exception {
        LoginActivity activity = openLogin();
        assertTrue(activity.protocolAccepted);
        activity.binding.phoneLoginText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty number is refused before any request.
        activity.codeDialog.binding.getCodeText.performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        LoginActivity.handlePhoneCodeRequest(activity, "13800138000", 1);
        await(() -> LoginWebRoutes.codes.containsKey("13800138000"));
        LoginActivity.loginWithPhone(activity, "13800138000", LoginWebRoutes.codes.get("13800138000"));
        await(() -> AppData.userInfo != null);

        assertEquals("13800138000", AppData.getUserInfo().mobile);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wechatLoginWithoutWeChatShowsTheAnswerAndAnAuthCodeLogsIn() throws Exception {
        LoginActivity activity = openLogin();
        activity.binding.wechatLoginLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // What WXEntryActivity posts once WeChat answers with an auth code (the real SDK accepts that
        // answer only from the WeChat app itself).
        app.common.WeChatLogin.SingletonHolder.instance.listener = new core.app.soudui.ui.login.WechatLoginListener(activity);
        app.event.EventBus.getInstance().register(app.common.WeChatLogin.SingletonHolder.instance);
        app.event.EventBus.getInstance().post(31, 1, 0, "c0de");
        await(() -> AppData.userInfo != null);

        assertNotNull(AppData.getUserInfo());
        assertEquals("unionid-c0de", ApiServer.received("/api/android_login/loginwx").get(0).param("unionid", ""));
    }

    WebviewActivity openWeb(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class).putExtra("url", url).putExtra("title", "页面");
        return Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
    }

    @Test
    public void webPageLoadsWithTheTokenAndTheBridgeAnswers() throws Exception {
        AppData.userInfo = new com.app.soudui.net.bean.LoginUserInfo();
        AppData.userInfo.access_token = "tok9";
        WebviewActivity activity = openWeb("http://127.0.0.1:" + port + "/web/index.html#/mine?hidetitle=1");
        WebView view = activity.mBinding.webView.view;
        assertEquals("http://127.0.0.1:" + port + "/web/index.html#/mine?hidetitle=1&token=tok9", shadowOf(view).getLastLoadedUrl());
        WebJsApi api = (WebJsApi) shadowOf(view).getJavascriptInterface("duoyou");

        api.showToast("你好");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
        api.startWebViewPage("http://127.0.0.1:" + port + "/web/index.html");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WebviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Alipay: the auth string becomes an auth code that is reported, and the page reloads.
        api.bindAlipay();
        await(() -> LoginWebRoutes.alipay.containsKey("tok9"));
        assertTrue(LoginWebRoutes.alipay.get("tok9").startsWith("open_"));

        // A failed auth (no auth string) reaches the page's toast.
        LoginWebRoutes.emptyAuthString = true;
        try {
            api.bindAlipay();
            await(() -> "授权信息为空".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("授权信息为空", ShadowToast.getTextOfLatestToast());
        } finally {
            LoginWebRoutes.emptyAuthString = false;
        }
    }

    @Test
    public void previewShowsEachPicture() {
        ArrayList<String> paths = new ArrayList<>();
        paths.add("http://127.0.0.1:" + port + "/files/a.png");
        paths.add("http://127.0.0.1:" + port + "/files/b.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicPreviewAcitvity.class).putStringArrayListExtra("pathArr", paths);
        PicPreviewAcitvity activity = Robolectric.buildActivity(PicPreviewAcitvity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.binding.viewPager.getAdapter().getCount());
        assertTrue(activity.binding.viewPager.getChildCount() > 0);
    }
}
