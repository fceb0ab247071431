/*
 * Exercises the login and web screens under Robolectric with a plain Application, against the API
 * server started once per class. setUp points the shared LocalStore at that server with an empty
 * token and clears the user and the toast view, so each test starts logged out. await polls a
 * condition while draining the main looper, and agreed sets the stored agreement flag. The tests
 * reach screens by clicks, by calls to the JS bridge named duoyou, by EventBus codes and by
 * calling WebViewClient and WebChromeClient hooks directly. They check started activities, toasts,
 * dialogs and the requests the server logged.
 */
package com.app.soudui.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.app.soudui.ui.main.MainActivity;
import com.app.soudui.ui.main.tab.msg.MsgActivity;
import com.app.soudui.ui.web.WebJsApi;
import com.app.soudui.ui.web.WebviewActivity;
import com.app.soudui.view.preview.PicPreviewAcitvity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import server.AppStore;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.common.WeChatLogin;
import app.config.AppData;
import app.dialog.bound.TwoButtonDialog;
import app.config.UrlConfig;
import app.elletix.model.MineFragment;
import app.event.EventBus;
import app.lib.kit.http.LocalStore;
import app.ui.web.action.ShareBottomDialog;
import app.util.AppInfoUtils;
import app.util.PrefsHolder;
import server.ApiServer;
import server.LoginWebRoutes;

/** Login (agreement gate, phone, WeChat), the web page with its JS bridge, Alipay binding, share and poster, and the picture preview, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginWebTest {
    /**
     * Kept static so that setUp and the URLs built inside the tests use the port chosen in
     * startServer.
     */
    static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        port = ApiServer.start(0);
        ApiServer.pointHosts(port);
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Before
    public void setUp() {
        // The HTTP setup SDApplication makes (its own toast view would hide toasts from the test).
        LocalStore store = AppStore.pointAt(port);
        // An empty token, so a login made by an earlier test does not carry over.
        store.addParam("token", "");
        AppData.userInfo = null;
        AppInfoUtils.toast = null; // the toast view an SDApplication started by another test class leaves

    }

    /**
     * Polls up to 250 rounds of 20 ms, about 5 s, then idles once more so work posted in the last
     * round also runs; a condition that stays false just ends the wait, and exceptions thrown by
     * posted work come out of idle, which the tests catch with assertThrows.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void agreed(boolean value) {
        // commit rather than apply, so the flag is written before the activity built next reads
        // it.
        PrefsHolder.getInstance().preferences.edit().putBoolean("hasShowUserProtocol", value).commit();
    }

    /** The login screen of a user who accepted the agreement before. */
    LoginActivity openLogin() {
        agreed(true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theAgreementGateHoldsLoginUntilAccepted() {
        // With the flag false, the screen holds back login: the phone click opens no code dialog.
        agreed(false);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.phoneLoginText.performClick();
        assertNull(activity.codeDialog);
        // The agreement dialog is built 300 ms after resume; its link colours are hidden strings.
        assertThrows(StringIndexOutOfBoundsException.class, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)));

        // Accepting through the dialog's listener stores the flag and marks the screen as
        // accepted, after which the agreement link opens the web page with the agreement URL.
        activity.protocolDialog.listener.onPositive();
        assertTrue(PrefsHolder.getInstance().preferences.getBoolean("hasShowUserProtocol", false));
        assertTrue(activity.protocolAccepted);
        activity.binding.userAgreementText.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("home/agreement?type=2"));

        // Declining finishes the login screen.
        activity.protocolDialog.listener.onNegative();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneLoginStopsAtTheHiddenPatternAndItsStepsLogIn() throws Exception {
        LoginActivity activity = openLogin();
        activity.binding.phoneLoginText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.codeDialog.binding.getCodeText.performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // The number pattern is a hidden string: no number passes it, so no code is requested.
        ((android.widget.EditText) activity.codeDialog.findViewById(com.alromex.youyzhuan.R.id.et_phone)).setText("13800138000");
        activity.codeDialog.binding.getCodeText.performClick();
        // Only one toast was shown in all, the phone prompt from the empty attempt; the second
        // click, made with a number, showed none.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ApiServer.received("/api/login/send_code").isEmpty());

        // The steps the dialog calls past the pattern: the code is sent, then the countdown's hidden colour throws.
        LoginActivity.handlePhoneCodeRequest(activity, "13800138000", 1);
        // A condition that never holds makes await drain the looper for its full 5 s, long enough
        // for the send to finish and the posted countdown to run.
        assertThrows(StringIndexOutOfBoundsException.class, () -> await(() -> false));
        // The code comes from the ones the server route recorded for this number.
        LoginActivity.loginWithPhone(activity, "13800138000", LoginWebRoutes.codes.get("13800138000"));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("13800138000", AppData.getUserInfo().mobile);
        // After login, the access token is also the store's token parameter, so later requests
        // carry it.
        assertEquals(AppData.getAccessToken(), LocalStore.getInstance().params.get("token"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wechatLoginWithoutWeChatShowsTheAnswerAndAnAuthCodeLogsIn() throws Exception {
        LoginActivity activity = openLogin();
        activity.binding.wechatLoginLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No WeChat package is installed, so the click ends at this prompt.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // What WXEntryActivity posts when WeChat answers: a cancel, then an auth code (the real SDK
        // accepts the answer intent only from the WeChat app itself).
        EventBus.getInstance().register(WeChatLogin.SingletonHolder.instance);
        EventBus.getInstance().post(31, -2, -2, "");
        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
        // WeChatLogin is registered again before the second post, the one carrying the auth code.
        EventBus.getInstance().register(WeChatLogin.SingletonHolder.instance);
        EventBus.getInstance().post(31, 1, 0, "c0de");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The unionid the app sent to loginwx is unionid-c0de, which ties the request to the auth
        // code c0de posted above.
        assertEquals("unionid-c0de", ApiServer.received("/api/android_login/loginwx").get(0).param("unionid", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    WebviewActivity openWeb(String url) {
        // Opens the web screen directly, with the url and title extras it reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class).putExtra("url", url).putExtra("title", "页面");
        return Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
    }

    @Test
    public void webPageLoadsWithTheTokenAndTheBridgeAnswers() throws Exception {
        // A logged-in user, as the login leaves it.
        AppData.userInfo = new com.app.soudui.net.bean.LoginUserInfo();
        AppData.userInfo.access_token = "tok9";
        LocalStore.getInstance().put("token", AppData.getAccessToken());
        // The wallet page, opened from the Mine tab.
        MsgActivity host = Robolectric.buildActivity(MsgActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        // commitNow attaches the fragment at once, so its binding exists before the click.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.binding.nameText.performClick();
        // The intent started by the Mine tab's click is reused to build the web screen.
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView view = activity.mBinding.webView.view;
        // The loaded URL carries hidetitle=1 and the token, and the next line checks that the
        // title bar is hidden.
        assertEquals(UrlConfig.indexUrl + "saifu?hidetitle=1&token=tok9&token=tok9", shadowOf(view).getLastLoadedUrl());
        assertEquals(View.GONE, activity.mBinding.titleBar.getVisibility());
        // The object registered under the JavaScript name duoyou; the test calls it directly
        // instead of from page script.
        WebJsApi api = (WebJsApi) shadowOf(view).getJavascriptInterface("duoyou");

        api.showToast("你好");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
        // A page URL on the local server makes the bridge start another web screen.
        api.startWebViewPage("http://127.0.0.1:" + port + "/web/index.html");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WebviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        api.sendSmsCode("13800138000");
        await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second request straight after a successful one is refused with the too-frequent
        // message.
        api.sendSmsCode("13800138000");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("验证码获取过于频繁"));
        api.copyText("A1B2");
        api.clearCache();
        api.sdkInit();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A1B2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        // sdkInit answers the page by loading a javascript: URL that calls sdkInit.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("javascript:sdkInit('"));

        // Alipay: the auth string becomes an auth code that is reported, and the page reloads.
        api.bindAlipay();
        // The server records the reported auth code under the user's token, so an entry under tok9
        // shows the report was sent for this user.
        await(() -> LoginWebRoutes.alipay.containsKey("tok9"));
        assertTrue(LoginWebRoutes.alipay.get("tok9").startsWith("open_"));

        // A failed auth (no auth string) reaches the page's toast.
        LoginWebRoutes.emptyAuthString = true;
        // The flag is reset in finally, so a failed assertion cannot leave the route returning
        // empty auth strings for later tests.
        try {
            api.bindAlipay();
            await(() -> "授权信息为空".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("授权信息为空", ShadowToast.getTextOfLatestToast());
        } finally {
            LoginWebRoutes.emptyAuthString = false;
        }
        // The auth step itself failing (the AuthTask stand-in answers 4000 to a malformed auth string).
        app.auth.AlipayAuth auth = new app.auth.AlipayAuth(activity);
        // The callback is the bridge's result listener, so the failure reaches the page's toast.
        auth.callback = new app.ui.web.action.WebResultListener(api);
        auth.startAuth("apiname=com.alipay.account.auth");
        await(() -> "支付宝授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付宝授权失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBridgesPageAndAppMethodsGiveTheirResults() throws Exception {
        AppData.userInfo = new com.app.soudui.net.bean.LoginUserInfo();
        WebviewActivity activity = openWeb("http://127.0.0.1:" + port + "/web/index.html");
        WebJsApi api = (WebJsApi) shadowOf(activity.mBinding.webView.view).getJavascriptInterface("duoyou");
        // Gives the package manager a launcher activity for com.example.game, so launchApp can
        // resolve and start it.
        ComponentName game = new ComponentName("com.example.game", "com.example.game.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(game);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(game, launcher);
        // Six bridge calls are made in a row and followed by one idle; the four activities they
        // start are checked below.
        api.jumpByUrl("http://127.0.0.1/a");
        api.jumpByUrl("weixin://dl/scan");
        api.openBrowser("http://127.0.0.1/b");
        api.launchApp("com.example.game");
        api.natStatusBarColor("#FF0000");
        api.startDownload("http://127.0.0.1/c.apk");
        shadowOf(Looper.getMainLooper()).idle();
        // Started activities come back newest first.
        assertEquals(game, shadowOf(activity).getNextStartedActivity().getComponent());
        assertEquals("http://127.0.0.1/b", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("weixin://dl/scan", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("http://127.0.0.1/a", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        // The colour string #FF0000 becomes Color.RED on the window's status bar.
        assertEquals(android.graphics.Color.RED, activity.getWindow().getStatusBarColor());
        assertEquals("暂不支持下载功能", ShadowToast.getTextOfLatestToast());

        api.checkUpdate();
        await(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        api.logoutDialog("退出后需要重新登录");
        shadowOf(Looper.getMainLooper()).idle();
        TwoButtonDialog logout = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        assertEquals("退出后需要重新登录", logout.binding.firstText.getText().toString());
        // The second button of the logout dialog logs out: the user is cleared and the login
        // screen is started.
        logout.binding.secondText.performClick();
        assertNull(AppData.userInfo);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        WebviewActivity other = openWeb("http://127.0.0.1:" + port + "/web/index.html");
        // back is called on the first page and natExitApp on the second; after one idle, both
        // screens are finishing.
        api.back();
        ((WebJsApi) shadowOf(other.mBinding.webView.view).getJavascriptInterface("duoyou")).natExitApp();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing() && other.isFinishing());
    }

    @Test
    public void thePageCountsToTheLotteryShowsAlertsAndRetriesAfterAnError() throws Exception {
        AppData.userInfo = new com.app.soudui.net.bean.LoginUserInfo();
        LocalStore.getInstance().put("token", "tok9");
        // With iscount=1 in the URL, the page starts counting once it has loaded.
        WebviewActivity activity = openWeb("http://127.0.0.1:" + port + "/web/index.html?iscount=1");
        WebView view = activity.mBinding.webView.view;
        // The page-finished hook is called by hand because Robolectric's WebView loads no page.
        shadowOf(view).getWebViewClient().onPageFinished(view, activity.url);
        assertTrue(activity.isCounting);
        activity.clickCount = 7; // seven seconds on the page already
        // By the time the lottery request arrives, the count has gone from 7 to 8, and the request
        // carries a non-empty clientstamp.
        await(() -> !ApiServer.received("/api/android_task/lottery").isEmpty());
        assertEquals(8, activity.clickCount);
        assertTrue(ApiServer.received("/api/android_task/lottery").get(0).param("clientstamp", "").length() > 0);

        boolean[] confirmed = {false};
        // The JsResult's receiver records the confirm answer, so the test can see what the dialog
        // reported.
        android.webkit.JsResult result = new android.webkit.JsResult(answer -> confirmed[0] = answer.getResult()) { };
        shadowOf(view).getWebChromeClient().onJsAlert(view, activity.url, "签到成功", result);
        TwoButtonDialog alert = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        assertEquals("签到成功", alert.binding.firstText.getText().toString());
        // The third button confirms the alert.
        alert.binding.thirdText.performClick();
        assertTrue(confirmed[0]);

        // The page fails to load: the error view shows, and its retry reloads.
        shadowOf(view).getWebViewClient().onReceivedError(view, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(activity.url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        }, new android.webkit.WebResourceError() {
            // -2 is WebViewClient.ERROR_HOST_LOOKUP, which matches the description.
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        assertEquals(View.VISIBLE, activity.mBinding.errorView.getVisibility());
        assertTrue(activity.isPending);
        // The reload count is taken before the click, so exactly one reload from the retry can be
        // checked.
        int reloads = shadowOf(view).getReloadInvocations();
        activity.mBinding.errorView.findViewById(com.alromex.youyzhuan.R.id.refresh_tv).performClick();
        assertEquals(View.GONE, activity.mBinding.errorView.getVisibility());
        assertEquals(reloads + 1, shadowOf(view).getReloadInvocations());
    }

    @Test
    public void thePagesShareEventSharesThePosterAndItsPosterEventSavesIt() throws Exception {
        AppData.userInfo = new com.app.soudui.net.bean.LoginUserInfo();
        AppData.userInfo.nickname = "小明";
        AppData.userInfo.headerpic = "127.0.0.1:1/none.png";
        WebviewActivity activity = openWeb("http://127.0.0.1:" + port + "/web/index.html");
        // The argument holds an invite code and a URL-encoded qrcode address.
        String arg = "http://127.0.0.1/share?code=A1B2&qrcode=http%3A%2F%2F127.0.0.1%2Finvite";
        // Event 34 saves the poster, as the save toast shows; event 33 below opens the share
        // sheet.
        EventBus.getInstance().post(34, 0, 0, arg);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片保存成功,请到相册查看", ShadowToast.getTextOfLatestToast());

        EventBus.getInstance().post(33, 0, 0, arg);
        ShareBottomDialog sheet = (ShareBottomDialog) ShadowDialog.getLatestDialog();
        sheet.binding.shareWechat.performClick();
        // The first tap, made with no WeChat package installed, shows the install prompt.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm lets the second tap go on to share.
        shadowOf(activity.getPackageManager()).installPackage(wechat);
        // ShareAction.shared lists each share made, and the size taken before the tap lets the
        // test find the new entry by index.
        int shared = ShareAction.shared.size();
        sheet.binding.shareWechat.performClick();
        await(() -> ShareAction.shared.size() > shared);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.shared.get(shared).platform);
    }

    @Test
    public void previewShowsEachPicture() {
        ArrayList<String> paths = new ArrayList<>();
        paths.add("http://127.0.0.1:" + port + "/files/a.png");
        paths.add("http://127.0.0.1:" + port + "/files/b.png");
        // pathArr carries two picture URLs on the local server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicPreviewAcitvity.class).putStringArrayListExtra("pathArr", paths);
        PicPreviewAcitvity activity = Robolectric.buildActivity(PicPreviewAcitvity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.binding.viewPager.getAdapter().getCount());
        // At least one page view is attached to the pager once layout has run.
        assertTrue(activity.binding.viewPager.getChildCount() > 0);
    }
}
