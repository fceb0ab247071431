/*
 * Drives the daily welfare, week ranking and red-envelope screens under Robolectric against a
 * local ApiServer that is started once for the whole class and shared by every test. Before each
 * test, setUp resets the welfare and task routes, gives both the local store and AppData the token
 * "tok1" for user "10001", and initialises the ad SDK. It also records a tap and moves the
 * main-looper clock on by a second, so the test's first real tap is not dropped as a fast repeat.
 * Tests wait on network results through await, then read state from the activities' public fields,
 * bindings and dialogs, and check which requests the server received.
 */
package com.app.soudui.ui.main.dailytask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.soudui.net.bean.LoginUserInfo;
import com.app.soudui.ui.main.MainActivity;
import com.app.soudui.ui.main.NewPersonActivity;
import com.app.soudui.ui.main.hongbao.GameHBActivity;
import com.app.soudui.ui.main.hongbao.NewUserHBActivity;
import com.app.soudui.ui.main.weekrank.WeekRankingActivity;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.alromex.youyzhuan.R;

import server.AppStore;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.common.AdLauncher;
import app.config.AppData;
import app.cylatia.MineAwardDialog;
import app.cylatia.SignAdDialog;
import app.cylatia.SignAwardDialog;
import app.dialog.bound.NewHbRewardDialog;
import app.elletix.model.MineFragment;
import app.event.EventBus;
import app.lib.kit.http.LocalStore;
import app.util.AppUtils;
import server.ApiServer;
import server.TaskRoutes;
import server.WelfareRoutes;

/** Daily welfare (from the Mine tab), week ranking and the red-envelope screens against the API and ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WelfareScreensTest {
    /**
     * Set once in startServer and read by every setUp, so all tests in the class talk to the same
     * server.
     */
    static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        // The port returned here is the one the hosts and the local store are pointed at, so it
        // has to be read before either call.
        port = ApiServer.start(0);
        ApiServer.pointHosts(port);
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Before
    public void setUp() {
        // Both resets are needed because the tests change server-side state (a sign, a claimed
        // award, a received envelope) that the next test expects to find fresh.
        WelfareRoutes.reset();
        TaskRoutes.reset();
        LocalStore store = AppStore.pointAt(port);
        // The token in the local store matches the one in AppData, so requests sent through either
        // path carry the same user.
        store.addParam("token", "tok1");
        AppData.userInfo = new LoginUserInfo();
        AppData.userInfo.access_token = "tok1";
        AppData.userInfo.uid = "10001";
        // The welfare test expects exactly one child in adContainer, so the ad SDK is initialised
        // with the app's own config before any screen is built.
        TTAdSdk.init(RuntimeEnvironment.getApplication(), AdLauncher.buildAdConfig(RuntimeEnvironment.getApplication()));
        // The screens drop a tap that follows another within a moment (also one of an earlier test).
        AppUtils.isFastClick();
        // Idling for one second advances Robolectric's clock past the fast-click window that the
        // isFastClick call above just opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Polls up to 250 times with a 20 ms sleep, about five seconds in all. Each sleep gives the
     * HTTP thread time to answer, and each idle runs the callbacks it posted to the main looper.
     * The last idle runs whatever the final check posted, and the closing assert turns a timeout
     * into a test failure instead of a silent return.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** The row view of a list's position, laid out by the screen. */
    static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // getChildAt counts only the children that are laid out, so this equals the adapter
        // position only while the list sits unscrolled at its top; the tests ask for position 0.
        return list.getChildAt(position);
    }

    @Test
    public void signFromTheMineTabWatchesTheRewardVideoShowsTheGoldAndRaisesTheMineFigure() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        EventBus.getDefault().post(1, 4, 0, null);
        // Fragment index 4 is the one the test reads as the Mine tab, and the fragment is cast
        // directly to reach its binding.
        MineFragment mine = (MineFragment) main.get().fragments.get(4);
        // 1280 is the Mine figure before signing. The later wait for 1480 is this value plus the
        // 200 shown in the sign dialogs, which proves the award was added.
        await(() -> "1280".contentEquals(mine.binding.idText.getText()));
        mine.binding.locationText.performClick();
        // Robolectric records a started activity but does not launch it, so the intent is taken
        // here and the welfare screen is built from it by hand.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DailyWelfareActivity.class.getName(), intent.getComponent().getClassName());
        // Main is paused and stopped so that restart().start().resume() at the end takes it back
        // through resume, where the Mine figure is expected to reload.
        main.pause().stop();

        // The grid is not drawn: the rows other than today's take their colour from a hidden string.
        DailyWelfareActivity welfare = Robolectric.buildActivity(DailyWelfareActivity.class, intent).create().start().resume().get();
        // welfareData stays null until the page's load returns, so it marks the point where the
        // sign grid and the task list are filled.
        await(() -> welfare.welfareData != null);
        assertEquals("已连续签到2天", welfare.binding.tvSignDays.getText().toString());
        assertEquals("领取奖励", welfare.binding.tvSign.getText().toString());
        // Seven rows for the sign grid and four rows in the task list, as served by the welfare
        // routes.
        assertEquals(7, welfare.signAdapter.data.size());
        assertEquals(4, welfare.taskAdapter.data.size());
        assertEquals(View.VISIBLE, welfare.binding.adContainer.getVisibility());
        assertEquals(1, welfare.binding.adContainer.getChildCount());

        welfare.binding.tvSign.performClick();
        // getLatestDialog returns the dialog created most recently, so the cast holds only while
        // the sign tap opens no other dialog after this one.
        SignAdDialog adDialog = (SignAdDialog) ShadowDialog.getLatestDialog();
        assertEquals("200", adDialog.binding.messageText.getText().toString());
        adDialog.binding.confirmButton.performClick();
        // The award dialog arrives only after the confirm button's request comes back, so the test
        // has to wait for it rather than read it at once.
        await(() -> ShadowDialog.getLatestDialog() instanceof SignAwardDialog);
        SignAwardDialog awardDialog = (SignAwardDialog) ShadowDialog.getLatestDialog();
        assertEquals("200", awardDialog.binding.messageText.getText().toString());
        awardDialog.binding.confirmButton.performClick();
        // The button text changes only once the sign has been recorded, which is what makes the
        // second tap below answer with a toast.
        await(() -> "已完成今日签到".contentEquals(welfare.binding.tvSign.getText()));

        // Signing twice: the page answers from the loaded state.
        welfare.binding.tvSign.performClick();
        assertEquals("已完成今日签到", ShadowToast.getTextOfLatestToast());

        // Resuming main again is what brings the Mine figure from 1280 up to 1480.
        main.restart().start().resume();
        await(() -> "1480".contentEquals(mine.binding.idText.getText()));
    }

    @Test
    public void aDoneTaskIsClaimedOnceAndTheAwardDialogReloads() throws Exception {
        DailyWelfareActivity welfare = Robolectric.buildActivity(DailyWelfareActivity.class).create().start().resume().get();
        await(() -> welfare.welfareData != null);
        // The click listener is called directly with a null view at position 0, so the adapter's
        // handler must not need the row's view; task 0 is served done but not yet claimed.
        welfare.taskAdapter.onItemClickListener.onItemClick(welfare.taskAdapter, null, 0);
        await(() -> ShadowDialog.getLatestDialog() instanceof MineAwardDialog);
        MineAwardDialog dialog = (MineAwardDialog) ShadowDialog.getLatestDialog();
        assertEquals("+50", dialog.binding.tvContent.getText().toString());
        dialog.binding.tvConfirm.performClick();
        // is_get turns to 1 only after the page reloads its data. The request count that follows
        // checks that exactly one claim reached the server.
        await(() -> welfare.welfareData.task.tasklist.get(0).is_get == 1);
        assertEquals(1, ApiServer.received("/api/task/get_one_award").size());
    }

    @Test
    public void weekRankingShowsBothWeeksAndTheErrorView() throws Exception {
        WeekRankingActivity activity = Robolectric.buildActivity(WeekRankingActivity.class).setup().get();
        await(() -> activity.currentWeekUser != null);
        // The user's own rank, and below it the first top entry, come from the current week of the
        // same response.
        assertEquals("5", activity.binding.myRankText.getText().toString());
        // The countdown to Monday 00:00 (GMT+8) ticks: whole days left, 0 to 6.
        assertTrue(Integer.parseInt(activity.binding.tvDays.getText().toString()) <= 6);
        assertEquals("小明", activity.currentTopItems.get(0).nickname);
        // Six ranking rows and four reward rows come from the current week. The last-week tab then
        // swaps the main adapter's data, and the cast is needed because that data is read as plain
        // objects.
        assertEquals(6, activity.mainAdapter.data.size());
        assertEquals(4, activity.rewardAdapter.data.size());
        activity.binding.lastWeekTab.performClick();
        assertEquals("阿花", ((com.app.soudui.net.bean.WeekRankingData.RankItem) activity.mainAdapter.data.get(0)).nickname);
        // On the last-week tab the action button carries the ended-activity text instead of an
        // action.
        assertEquals("本期活动已结束", activity.binding.actionButton.getText().toString());

        // The original handler is kept so the finally block can restore it; because the server is
        // shared across the class, a failing route left in place would break later tests.
        ApiServer.Handler ranking = ApiServer.routes.get("/api/android_ranking/week");
        ApiServer.route("/api/android_ranking/week", request -> ApiServer.fail("服务器维护中"));
        try {
            activity.loadWeekRanking();
            // loading goes back to false once the request finishes, whether it succeeded or
            // failed, which lets the test wait on the failure too.
            await(() -> !activity.loading);
            assertEquals("服务器维护中", ShadowToast.getTextOfLatestToast());

            // A last week without entries shows none of the current week's rows.
            ApiServer.route("/api/android_ranking/week", request -> {
                // This wraps the original handler: it parses the normal body, replaces data.last
                // with an empty array and returns the result, so only the last week changes.
                com.google.gson.JsonObject body = com.google.gson.JsonParser.parseString((String) ranking.handle(request)).getAsJsonObject();
                body.getAsJsonObject("data").add("last", new com.google.gson.JsonArray());
                return body.toString();
            });
            activity.loadWeekRanking();
            await(() -> !activity.loading);
            activity.binding.lastWeekTab.performClick();
            // An empty last week must leave the adapter empty rather than keep the current week's
            // rows it was showing before.
            assertTrue(activity.mainAdapter.data.isEmpty());
        } finally {
            ApiServer.route("/api/android_ranking/week", ranking);
        }
    }

    @Test
    public void newPersonListsTheEnvelopesAndClaimsTheFinishedOne() throws Exception {
        NewPersonActivity activity = Robolectric.buildActivity(NewPersonActivity.class).setup().get();
        // hongbaoEntity is set when the envelope list loads; four envelopes are expected, with row
        // 0 ready to be received.
        await(() -> activity.hongbaoEntity != null);
        assertEquals(4, activity.adapter.data.size());
        // The receive button inside row 0 is clicked, so this depends on the list having been laid
        // out.
        row(activity.binding.recyclerView, 0).findViewById(R.id.tv_receive).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof NewHbRewardDialog);
        NewHbRewardDialog reward = (NewHbRewardDialog) ShadowDialog.getLatestDialog();
        assertEquals("0.30", reward.binding.amountText.getText().toString());
        // The continue area and the unlocked envelope's name show that receiving this envelope
        // opens the next one.
        assertEquals(View.VISIBLE, reward.findViewById(R.id.ll_continue).getVisibility());
        assertEquals("初级红包", ((android.widget.TextView) reward.findViewById(R.id.tv_unlocking_hb)).getText().toString());

        GameHBActivity game = Robolectric.buildActivity(GameHBActivity.class).setup().get();
        await(() -> game.hbEntity != null);
        // The game envelope screen loads its own list; the first entry is expected to be served
        // with status 3.
        assertEquals(3, game.hbEntity.list.get(0).status);
    }

    @Test
    public void newUserEnvelopeListsItsTasksAndIsReceivedOnce() throws Exception {
        NewUserHBActivity activity = Robolectric.buildActivity(NewUserHBActivity.class).setup().get();
        await(() -> activity.userHBData != null);
        assertEquals(2, activity.taskAdapter.data.size());
        activity.binding.btnReceive.performClick();
        // The toast comes after the response, so the test waits for it. The second tap must
        // produce a different toast, which shows the server remembers that the envelope was
        // received.
        await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        activity.binding.btnReceive.performClick();
        await(() -> "新人红包已领取".equals(ShadowToast.getTextOfLatestToast()));
    }
}
