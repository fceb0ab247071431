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
import com.app.soudui.net.bean.LoginUserInfo;
import com.app.soudui.net.request.ApiHomeData;
import com.app.soudui.ui.login.LoginActivity;
import com.app.soudui.ui.main.MainActivity;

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
        ApiServer.pointHosts(ApiServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Before
    public void reset() {
        ApiServer.failChannel = false;
        ApiServer.received.clear();
        AppData.cplType = null;
        PrefsHolder.getInstance().prefs.edit().remove("cplTypeData").commit();
    }

    static void login() {
        LoginUserInfo user = new LoginUserInfo();
        user.uid = "10001";
        user.access_token = "token-10001";
        AppData.setUserInfo(user);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View view = toast.getView();
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static MainActivity openMain() throws InterruptedException {
        login();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent next = nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void withTokenWelcomeOpensMainOnTheHomeTabWithItsListsAndTheNextDiscoverPageAtTheEnd() throws Exception {
        MainActivity main = openMain();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        waitFor(() -> home.discoverAdapter.data.size() == 10 && home.playTaskAdapter.data.size() == 4 && home.recentlyAdapter.data.size() == 4 && "1280".contentEquals(home.binding.tvAwardCoin.getText()));
        assertEquals(0, main.tabLayout.getCurrentTab());
        assertEquals("1280", home.binding.tvAwardCoin.getText().toString());
        assertEquals("1.28", home.binding.tvAwardMoney.getText().toString());
        assertEquals(4, home.recentlyAdapter.data.size());
        assertEquals(4, home.playTaskAdapter.data.size());
        assertEquals(10, home.discoverAdapter.data.size());

        NestedScrollView scroll = (NestedScrollView) home.binding.llScrollBar.getParent();
        scroll.scrollTo(0, home.binding.llScrollBar.getHeight());
        waitFor(() -> home.discoverAdapter.data.size() == 12);
        assertEquals(12, home.discoverAdapter.data.size());
        assertEquals("2", ApiServer.received("/duoyou/index.php/index/discover").get(1).params.get("page"));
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

        ApiServer.failChannel = false;
        dialog.findViewById(R.id.dialog_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals(2, ApiServer.received("/api/android_channel/index").size());
    }

    @Test
    public void switchingTabsShowsEachTab() throws Exception {
        MainActivity main = openMain();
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
        ApiServer.Handler home = ApiServer.routes.get("/api/home/index");
        ApiServer.route("/api/home/index", request -> "{\"code\":200,\"message\":\"success\",\"data\":{},\"cpl_type\":{\"supermoney\":2}}");
        AppInfoUtils.newRequest(main).api(new ApiHomeData()).request(new HttpCallback(main));
        waitFor(() -> AppData.getCplType() != null && AppData.getCplType().supermoney == 2);
        assertEquals(2, AppData.getCplType().supermoney);

        ApiServer.route("/api/home/index", request -> ApiServer.fail("请先登录"));
        AppInfoUtils.newRequest(main).api(new ApiHomeData()).request(new HttpCallback(main));
        waitFor(() -> "请先登录".equals(latestToast()));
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
