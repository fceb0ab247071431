/*
 * Runs MainActivity's tabs against the local ApiServer with its video and welfare routes. One test
 * checks that a rewarded video in the feed runs the coin timer, pays the award and updates the
 * Mine tab. Another checks that a video without a reward starts no timer. A third checks that the
 * offer-wall tab shows the frame chosen by cpl_type.supermoney. The last checks that FloatActivity
 * finishes when the overlay settings screen returns. setUp points the app and the video SDK at one
 * server and clears static state. tearDown destroys the activity kept in `controller`, then stops
 * the server and resets the routes.
 */
package app.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alromex.youyzhuan.R;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.ui.main.MainActivity;
import com.app.soudui.view.floatwindow.FloatActivity;
import com.draralio.sdk.data.net.Urls;
import com.draralio.sdk.player.ylplayer.YLPlayerConfig;
import com.draralio.sdk.ui.little.YLLittleVideoFragment;

import server.AppStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.award.coin.CoinManager;
import app.config.AppData;
import app.elletix.model.MineFragment;
import app.elletix.model.SuperMoneyFragment;
import app.elletix.model.VideoFragment;
import app.lib.kit.http.LocalStore;
import app.ui.floatwin.FloatWindowManager;
import server.ApiServer;
import server.VideoRoutes;
import server.WelfareRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoTabTest {

    @Before
    public void setUp() throws Exception {
        int port = ApiServer.start(0);
        VideoRoutes.reset();
        WelfareRoutes.reset();
        LocalStore store = AppStore.pointAt(port);
        store.addParam("token", "tok1");
        // The video SDK's common, static and core URLs all go to the /video path on the same local
        // server.
        String cloud = "http://127.0.0.1:" + port + "/video";
        Urls.urls.setCommonUrl(cloud);
        Urls.urls.setStaticUrl(cloud);
        Urls.urls.setCoreUrl(cloud);
        // These statics live as long as the JVM; clearing them keeps coin, float-window,
        // player-callback and cplType state from an earlier test out of this one.
        CoinManager.instance = null;
        CoinManager.initialized = false;
        FloatWindowManager.floatWindows = null;
        YLPlayerConfig.config().callBacks.clear();
        AppData.cplType = null;
    }

    /**
     * Static so that tearDown can destroy the MainActivity built by open(); it is null again after
     * each test.
     */
    static org.robolectric.android.controller.ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
        ApiServer.stop();
        VideoRoutes.reset();
        WelfareRoutes.reset();
    }

    /**
     * Each second of the budget is 20 rounds of a 50 ms sleep, each also advancing the main clock
     * by 50 ms; for example, seconds = 5 gives at most 100 rounds before the final assert.
     */
    static void await(BooleanSupplier done, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 20 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    static MainActivity open(int tab) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Message 1 with the tab index as arg1 selects a tab; the tests then read the fragment at
        // that same index in `fragments`.
        main.onMessage(1, tab, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static YLLittleVideoFragment feed(MainActivity main) throws InterruptedException {
        // Index 3 is the video tab; the wait covers the whole chain of nested fragments and a feed
        // list laid out with two children.
        VideoFragment video = (VideoFragment) main.fragments.get(3);
        await(() -> video.shortVideoFragment != null && video.shortVideoFragment.videoFragment != null
                && video.shortVideoFragment.videoFragment.list != null
                && video.shortVideoFragment.videoFragment.list.getChildCount() == 2, 5);
        return video.shortVideoFragment.videoFragment;
    }

    @Test
    public void aRewardedVideoRunsTheCoinTimerAndPaysTheAward() throws Exception {
        MainActivity main = open(3);
        YLLittleVideoFragment feed = feed(main);
        assertEquals("海边日落", ((TextView) feed.list.getChildAt(0)).getText().toString());
        CoinManager coins = CoinManager.getInstance();
        await(() -> FloatWindowManager.getDefault() != null, 2);

        View first = feed.list.getChildAt(0);
        first.performClick();
        // The first tap starts a rewarded watch: watchState must become 1, with a totalTime of 3,
        // for video v1001.
        await(() -> coins.watchState == 1 && coins.totalTime == 3, 5);
        assertEquals("v1001", coins.videoId);
        // A second tap pauses the coin timer and a third resumes it.
        first.performClick();
        assertTrue(coins.timer.paused);
        first.performClick();
        assertFalse(coins.timer.paused);

        // Waits up to 10 s for exactly one getaward request and a popup window showing the award.
        await(() -> ApiServer.received("/api/android_video/getaward").size() == 1
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 10);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("+10", ((TextView) popup.getContentView().findViewById(R.id.award_tv)).getText().toString());
        await(() -> !feed.playing, 5);

        main.onMessage(1, 4, 0, null);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        // After switching to tab 4, the Mine fragment must show 1290 in idText once the +10 award
        // has been paid.
        await(() -> mine.binding != null && "1290".equals(mine.binding.idText.getText().toString()), 5);
    }

    @Test
    public void aVideoWithoutRewardStartsNoTimer() throws Exception {
        MainActivity main = open(3);
        YLLittleVideoFragment feed = feed(main);
        feed.list.getChildAt(1).performClick();
        await(() -> ApiServer.received("/api/android_video/iswatch").size() == 1, 5);
        await(() -> feed.playing, 2);
        // Advances 30 × 50 ms, that is 1.5 s of main-clock time, after playback starts, giving a
        // coin timer time to start if one would; none may, and no countdown request may be sent.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(0, CoinManager.getInstance().watchState);
        assertTrue(ApiServer.received("/api/android_video/countdown").isEmpty());
    }

    /**
     * Builds a response in which only cpl_type.supermoney is set, the field that chooses the
     * offer-wall frame.
     */
    static HttpData<Object> answer(int supermoney) {
        HttpData<Object> data = new HttpData<>();
        data.cpl_type = new HttpData.CplTypeBean();
        data.cpl_type.supermoney = supermoney;
        return data;
    }

    @Test
    public void theOfferWallTabShowsTheFrameCplTypePicksAndEvent10SwitchesIt() throws Exception {
        MainActivity main = open(2);
        // With supermoney 2, after initView, xianwanFrame is shown with content and duoyouFrame is
        // hidden.
        main.handleResponseData(answer(2));
        SuperMoneyFragment wall = (SuperMoneyFragment) main.fragments.get(2);
        wall.initView();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, wall.binding.duoyouFrame.getVisibility());
        assertEquals(View.VISIBLE, wall.binding.xianwanFrame.getVisibility());
        assertTrue(((android.view.ViewGroup) wall.binding.xianwanFrame).getChildCount() > 0);

        // A second response with 1 on the same fragment swaps the two frames without calling
        // initView again.
        main.handleResponseData(answer(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, wall.binding.duoyouFrame.getVisibility());
        assertEquals(View.GONE, wall.binding.xianwanFrame.getVisibility());
    }

    @Test
    public void theOverlayScreenReturnsWithoutCrashing() {
        // On setup, the screen starts the overlay-permission settings intent; feeding back
        // RESULT_OK with null data must make it finish without throwing.
        FloatActivity screen = Robolectric.buildActivity(FloatActivity.class).setup().get();
        Intent asked = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", asked.getAction());
        shadowOf(screen).receiveResult(asked, android.app.Activity.RESULT_OK, null);
        assertTrue(screen.isFinishing());
    }
}
