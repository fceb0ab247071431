/*
 * Robolectric tests that launch the welcome screen against a local HTTP server, then check which
 * screen it opens, what the home screen shows and which requests the app sends. The server starts
 * once per class on a free port, and every app host is pointed at it, so all tests share one
 * request log and one route table. reset() clears the per-test state before each test. waitFor and
 * nextScreen pump the main looper while the server's threads answer, and openMain chains login,
 * the welcome screen and MainActivity.
 */
package com.app.soudui.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.alromex.youyzhuan.R;
import com.app.soudui.net.bean.HomeRecentlyTaskBean;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.LoginUserInfo;
import com.app.soudui.net.request.ApiHomeData;
import com.app.soudui.ui.login.LoginActivity;
import com.app.soudui.ui.main.BaoQuActivity;
import com.app.soudui.ui.main.MainActivity;
import com.app.soudui.ui.main.dailytask.DailyWelfareActivity;
import com.app.soudui.ui.main.hongbao.NewUserHBActivity;
import com.cmcm.cmgame.GameView;
import com.duoyou.task.openapi.DyAdApi;
import com.xianwan.sdklibrary.helper.XWADPage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.config.AppData;
import app.dialog.bound.NetworkErrorDialog;
import app.elletix.model.HomeFragment;
import app.http.HttpCallback;
import app.util.AppInfoUtils;
import app.util.PrefsHolder;
import server.ApiServer;

/** The start: welcome to main or login, the channel-check error dialog, the home tab, the tabs, the base screen's request hooks. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port. pointHosts then sets the app's host
        // properties to that port, which has to happen before any activity builds its first
        // request.
        ApiServer.pointHosts(ApiServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Before
    public void reset() {
        // Each test starts from the same state. Otherwise a leftover failure flag, logged requests
        // or a cached offer-wall choice would change the next test, since received(path).get(0)
        // and the home lists depend on them.
        ApiServer.failChannel = false;
        ApiServer.received.clear();
        AppData.cplType = null;
        // commit(), unlike apply(), writes the removal at once, so the stored choice is gone
        // before the test builds a screen.
        PrefsHolder.getInstance().prefs.edit().remove("cplTypeData").commit();
    }

    static void login() {
        LoginUserInfo user = new LoginUserInfo();
        user.uid = "10001";
        user.access_token = "token-10001";
        AppData.setUserInfo(user);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 100 rounds, each moving the looper clock 100 ms and sleeping 30 ms so that
        // HTTP answers can arrive. That is at most about 10 s of looper time and 3 s of real time.
        // It does not fail when the condition never holds, so callers assert afterwards.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String latestToast() {
        // A toast made from text has its text in ShadowToast. One with a custom view reports null
        // text, so its text is read from the view when that view is a TextView, and is otherwise
        // null.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View view = toast.getView();
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    static Intent nextScreen() throws InterruptedException {
        // A one-element array lets the lambda hand out the intent it polled.
        // getNextStartedActivity removes what it returns, so this is the only copy. The result is
        // null if no screen starts within waitFor's limit.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static MainActivity openMain() throws InterruptedException {
        login();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent next = nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building MainActivity from the very intent the welcome screen started keeps that
        // intent's extras.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void withTokenWelcomeOpensMainOnTheHomeTabWithItsListsAndTheNextDiscoverPageAtTheEnd() throws Exception {
        MainActivity main = openMain();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        // The lists and the award text come from separate requests that may answer in any order,
        // so the wait covers all of them at once.
        waitFor(() -> home.discoverAdapter.data.size() == 10 && home.playTaskAdapter.data.size() == 4 && home.recentlyAdapter.data.size() == 4 && "1280".contentEquals(home.binding.tvAwardCoin.getText()));
        assertEquals(0, main.tabLayout.getCurrentTab());
        assertEquals("1280", home.binding.tvAwardCoin.getText().toString());
        assertEquals("1.28", home.binding.tvAwardMoney.getText().toString());
        assertEquals(4, home.recentlyAdapter.data.size());
        assertEquals(4, home.playTaskAdapter.data.size());
        assertEquals(10, home.discoverAdapter.data.size());

        // Scrolling the parent down by the strip's height reaches the end, and the home screen
        // asks for the next discover page. The 10 rows become 12, and the second discover request
        // carries page 2.
        NestedScrollView scroll = (NestedScrollView) home.binding.llScrollBar.getParent();
        scroll.scrollTo(0, home.binding.llScrollBar.getHeight());
        waitFor(() -> home.discoverAdapter.data.size() == 12);
        assertEquals(12, home.discoverAdapter.data.size());
        assertEquals("2", ApiServer.received("/duoyou/index.php/index/discover").get(1).params.get("page"));
        // The device report carries the screen size that the welcome screen read.
        android.util.DisplayMetrics metrics = main.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels + "*" + metrics.heightPixels, ApiServer.received("/api/android_home/device_info_upload").get(0).params.get("ppi"));
    }

    /** A tap a moment after the previous one (the screens ignore taps closer than half a second). */
    static Intent tap(View view) throws InterruptedException {
        // One second of looper time puts this tap well past the half-second guard. The result is
        // null when the tap starts no activity, as with the offer-wall rows, which callers check
        // through the SDK objects instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeEntriesOpenTheirScreensAndRowsOpenTheirTaskOnTheOfferWall() throws Exception {
        MainActivity main = openMain();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        waitFor(() -> home.discoverAdapter.data.size() == 10 && home.playTaskAdapter.data.size() == 4 && home.recentlyAdapter.data.size() == 4);
        assertEquals(DailyWelfareActivity.class.getName(), tap(home.binding.tvSignIn).getComponent().getClassName());
        assertEquals(NewUserHBActivity.class.getName(), tap(home.binding.ivNewRedbar).getComponent().getClassName());
        assertTrue(tap(home.binding.llInviteFriends).getStringExtra("url").endsWith("/invite"));
        assertTrue(tap(home.binding.tvCashWithdrawalExchange).getStringExtra("url").endsWith("/tixian_list"));
        Intent game = tap(home.binding.llLittleGame);
        waitFor(() -> ApiServer.received("/api/home/user_click").size() == 3);
        // The types are sorted before comparing because the three click reports may reach the
        // server in any order.
        assertEquals("[1, 3, 4]", ApiServer.received("/api/home/user_click").stream().map(r -> r.params.get("type")).sorted().collect(java.util.stream.Collectors.toList()).toString());
        GameView cube = Robolectric.buildActivity(BaoQuActivity.class, game).setup().get().binding.gameView;
        waitFor(() -> cube.adapter.getItemCount() >= 9);
        assertTrue(cube.adapter.getItemCount() >= 9);

        // Child indices pick rows of the laid-out lists. Each tap leaves its advert id in the
        // DuoYou API, for example d102 for the second play-task row.
        tap(home.binding.recyclerViewPlayTask.getChildAt(1));
        assertEquals("d102", DyAdApi.getDyAdApi().jumpAdvertId);
        tap(home.binding.rvPlayingRecently.getChildAt(1));
        assertEquals("d103", DyAdApi.getDyAdApi().jumpAdvertId);
        tap(home.binding.rcvAllPlay.getChildAt(3));
        assertEquals("d104", DyAdApi.getDyAdApi().jumpAdvertId);
        // An empty slot of the recently played strip opens nothing.
        tap(home.binding.rvPlayingRecently.getChildAt(3));
        assertEquals("d104", DyAdApi.getDyAdApi().jumpAdvertId);

        // With XianWan as the wall, the rows open XianWan's detail.
        HttpData.CplTypeBean xianWan = new HttpData.CplTypeBean();
        // supermoney 2 selects XianWan. tryLazyLoad(true) fetches the lists again with that
        // choice, and the wait lasts until the rows carry cplType 2.
        xianWan.supermoney = 2;
        AppData.setCplType(xianWan);
        home.tryLazyLoad(true);
        waitFor(() -> home.playTaskAdapter.data.size() == 2 && ((HomeRecentlyTaskBean) home.recentlyAdapter.data.get(0)).cplType == 2);
        tap(home.binding.recyclerViewPlayTask.getChildAt(1));
        assertEquals("x202", XWADPage.lastConfig.advertID);
        tap(home.binding.rvPlayingRecently.getChildAt(0));
        assertEquals("x201", XWADPage.lastConfig.advertID);
    }

    @Test
    public void withoutTokenWelcomeOpensLogin() throws Exception {
        AppData.setUserInfo(new LoginUserInfo());
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void channelCheckErrorShowsTheNetworkErrorDialogWhoseButtonRetries() throws Exception {
        login();
        ApiServer.failChannel = true;
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NetworkErrorDialog);
        NetworkErrorDialog dialog = (NetworkErrorDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Clearing the flag before the tap lets the retry succeed. Two channel requests arrive in
        // all: the failed one and the retry.
        ApiServer.failChannel = false;
        dialog.findViewById(R.id.dialog_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals(2, ApiServer.received("/api/android_channel/index").size());
    }

    @Test
    public void switchingTabsShowsEachTab() throws Exception {
        MainActivity main = openMain();
        // Walking from the last tab down to the first makes every click change the tab, since the
        // test starts on tab 0. After each click exactly one of the five fragments is not hidden.
        for (int tab = 4; tab >= 0; tab--) {
            main.tabLayout.getChildAt(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, main.tabLayout.getCurrentTab());
            for (int i = 0; i < 5; i++) {
                assertEquals(i != tab, main.fragments.get(i).isHidden());
            }
        }
    }

    @Test
    public void aRequestReachesTheBaseScreenHooks() throws Exception {
        MainActivity main = openMain();
        // The original handler is kept so it can be put back, because routes is shared by every
        // test of the class.
        ApiServer.Handler home = ApiServer.routes.get("/api/home/index");
        ApiServer.route("/api/home/index", request -> "{\"code\":200,\"message\":\"success\",\"data\":{},\"cpl_type\":{\"supermoney\":2}}");
        AppInfoUtils.newRequest(main).api(new ApiHomeData()).request(new HttpCallback(main));
        waitFor(() -> AppData.getCplType() != null && AppData.getCplType().supermoney == 2);
        assertEquals(2, AppData.getCplType().supermoney);

        // ApiServer.fail wraps the message in an envelope with code 0, which the base screen's
        // hooks turn into a toast with that message.
        ApiServer.route("/api/home/index", request -> ApiServer.fail("请先登录"));
        AppInfoUtils.newRequest(main).api(new ApiHomeData()).request(new HttpCallback(main));
        waitFor(() -> "请先登录".equals(latestToast()));
        // The route is restored before the final assert, so a failing assert still leaves the
        // original handler for later tests.
        ApiServer.route("/api/home/index", home);
        assertEquals("请先登录", latestToast());
    }

    /** SDApplication keeps its toast set-up in statics; the tests after this one run with a plain Application. */
    @org.junit.After
    public void clearToastSetup() {
        app.util.AppInfoUtils.toast = null;
        app.util.AppInfoUtils.toastStrategy = null;
        app.util.AppInfoUtils.toastInterceptor = null;
    }
}
