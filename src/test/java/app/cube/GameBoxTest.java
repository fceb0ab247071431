package app.cube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.MotionEvent;
import app.dialog.simple.SuccessDialog;
import app.dialog.simple.TimeDialog;
import app.session.AdSdk;
import app.ui.web.action.ProgressRunner;
import com.app.soudui.ui.main.BaoQuActivity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.activity.CommonWebviewActivity;
import com.cmcm.cmgame.activity.CubeActivity;
import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.activity.LuckyDrawActivity;
import com.cmcm.cmgame.search.CmSearchActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.game.ad.GameDataStore;
import app.gamelist.GameSdkUtils;
import app.jaldator.JaldaTorManager;
import app.jaldator.view.JaldaTorView;
import app.util.AppUtils;
import common.prefs.DeviceUtil;
import sdk.util.PrefStore;
import sdk.util.SdkUtils;
import app.session.GameTokenManager;
import app.session.LoginManager;
import app.sdk.core.base.adapter.delegate.CardDelegate;
import sdk.game.core.ui.dialog.QuitDialog;
import server.ApiServer;

/** The game box: the cube's cards from the layout server, its popups, search, a game start with its token, and the quit dialog. */
@RunWith(RobolectricTestRunner.class)

public class GameBoxTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.pointHosts(ApiServer.start(0));
    }

    /** The app's helpers keep the Application of an earlier test: point them at this test's one. */
    @Before
    public void useThisApplication() {
        AppUtils.sApplication = RuntimeEnvironment.getApplication();
    }

    /** Later tests find their own Application again. */
    @After
    public void forgetThisApplication() {
        AppUtils.sApplication = null;
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    static GameView openCube() throws InterruptedException {
        CubeActivity activity = Robolectric.buildActivity(CubeActivity.class,
                new Intent().putExtra("scene", "main").putExtra("title", "game")).setup().visible().get();
        GameView view = (GameView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> view.adapter.getItemCount() >= 8);
        return view;
    }

    /** A list laid out 1080 wide and tall enough for its items. */
    static RecyclerView laidOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    static List<String> cardTypes(GameView view) {
        List<String> types = new ArrayList<>();
        for (int i = 0; i < view.adapter.getItemCount(); i++) {
            int type = view.adapter.getItemViewType(i);
            CardDelegate delegate = type < 0 ? null : view.adapter.delegates.get(type);
            types.add(delegate == null ? "none" : delegate.getClass().getSimpleName());
        }
        return types;
    }

    @Test
    public void baoQuShowsTheCubeWithEveryCardOfTheSeedLayout() throws Exception {
        ActivityController<BaoQuActivity> controller = Robolectric.buildActivity(BaoQuActivity.class, new Intent().putExtra("gameId", "g1")).setup();
        GameView view = controller.get().binding.gameView;
        waitFor(() -> view.adapter.getItemCount() >= 9);
        // flow_ad stays: the startup config gives its feed ids (CubePresenter.filterAdIfNotNeed).
        assertEquals("[BannerItemFactory, SearchItemFactory, RewardItemFactory, ThreeOneCardItemDelegate, TabsItemFactory, "
                + "CardGameDelegate, FlowAdDelegate, HalfCardDelegate, VideoCardDelegate]", cardTypes(view).toString());
        RecyclerView list = laidOut(view.recyclerView, 20000);
        assertTrue(list.getChildCount() >= 8);
        // The game list card shows the seed's six games.
        RecyclerView games = list.getChildAt(5).findViewById(com.cmcm.cmgame.R.id.cmgame_sdk_item_recyclerview);
        assertEquals(6, games.getAdapter().getItemCount());
        // The flow-ad card shows the ad SDK's feed ad for the startup config's feed id.
        View flowAd = list.getChildAt(6);
        waitFor(() -> ((ViewGroup) flowAd.findViewById(com.cmcm.cmgame.R.id.cmgame_sdk_ad_container)).getChildCount() == 1);
        assertEquals(View.VISIBLE, flowAd.findViewById(com.cmcm.cmgame.R.id.cmgame_sdk_content_layout).getVisibility());
        assertEquals("广告 901234567", ((android.widget.TextView) flowAd.findViewById(com.cmcm.cmgame.R.id.cmgame_sdk_ad_title)).getText().toString());
        controller.destroy();
    }

    @Test
    public void searchFindsAGameByKeywordAndShowsTheEmptyRowForAnUnknownOne() throws Exception {
        CmSearchActivity search = Robolectric.buildActivity(CmSearchActivity.class).setup().get();
        // Typing sends the search after the 300 ms debounce (SearchTextWatcher, message 100).
        search.searchView.searchEditText.setText("跑酷");
        waitFor(() -> search.adapter.getItemCount() == 1 && search.adapter.items.get(0).getShowType() == 0);
        assertEquals("跑酷少年", search.adapter.items.get(0).getName());
        // The IME search action (SearchEditorActionListener) with a name no game has.
        search.searchView.searchEditText.setText("不存在");
        search.searchView.searchEditText.onEditorAction(3);
        waitFor(() -> search.adapter.getItemCount() == 1 && search.adapter.items.get(0).getShowType() == -1);
    }

    @Test
    public void aTappedGameOpensTheGameScreenWithATokenAndBackShowsRecommendedGames() throws Exception {
        GameView view = openCube();
        RecyclerView list = laidOut(view.recyclerView, 20000);
        // The three-one card's grid (row 3) holds the seed's games g1..g3.
        RecyclerView grid = list.getChildAt(3).findViewById(com.cmcm.cmgame.R.id.cmgame_sdk_item_recyclerview);
        assertEquals(3, grid.getAdapter().getItemCount());
        laidOut(grid, 2000).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5GameActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("g2", started.getStringExtra("ext_game_id"));

        H5GameActivity game = Robolectric.buildActivity(H5GameActivity.class, started).setup().get();
        waitFor(() -> game.gameToken != null);
        assertTrue(game.gameToken.startsWith("game-token-"));
        // The related games of g2 arrive while playing; back lists them in the quit dialog.
        waitFor(() -> GameDataStore.getRelatedGames("g2") != null);
        game.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        QuitDialog dialog = (QuitDialog) ShadowDialog.getLatestDialog();
        assertEquals(5, dialog.content.adapter.getItemCount());
        // Tapping a recommended game opens it through the game route and leaves this one.
        laidOut(dialog.content.recyclerView, 2000).getChildAt(0).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5GameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(dialog.content.adapter.items.get(0), next.getStringExtra("ext_game_id"));
        assertTrue(game.isFinishing());
        // In the opened game, the quit button leaves it.
        H5GameActivity other = Robolectric.buildActivity(H5GameActivity.class, next).setup().get();
        other.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.cmcm.cmgame.R.id.cmgame_sdk_tv_quit_btn).performClick();
        assertTrue(other.isFinishing());
    }

    static H5GameActivity openGame(String gameId) {
        return Robolectric.buildActivity(H5GameActivity.class, new Intent().putExtra("ext_game_id", gameId)).setup().get();
    }

    @Test
    public void theGameScreenGetsTheGuestLoginErrorOrAFreshTokenForAnExpiredOne() throws Exception {
        LoginManager.LoginManagerHolder.INSTANCE.setUserInfo(null);
        LoginManager.LoginManagerHolder.INSTANCE.tmpRestorePayload = null;
        PrefStore.putLong("key_user_id_cache", 0);
        PrefStore.putString("key_restore_payload_cache", "");
        ApiServer.Handler touristLogin = ApiServer.routes.get("/gamebox/xyx_sdk/user/tourist_login");
        ApiServer.route("/gamebox/xyx_sdk/user/tourist_login", request -> "");
        try {
            H5GameActivity game = openGame("g1");
            waitFor(() -> game.tokenError != null);
            assertEquals("GuestLogin: Invalid RespCommon", game.tokenError);
        } finally {
            ApiServer.route("/gamebox/xyx_sdk/user/tourist_login", touristLogin);
        }
        H5GameActivity loggedIn = openGame("g1");
        waitFor(() -> loggedIn.gameToken != null);

        // A stored token fetched a moment ago but already expired is fetched again.
        SdkUtils.putPrefLong("cmcp-expire-time", System.currentTimeMillis() / 1000 - 1);
        GameTokenManager.lastFetchMillis = System.currentTimeMillis();
        H5GameActivity game = openGame("g2");
        waitFor(() -> game.gameToken != null);
        assertTrue(game.gameToken.startsWith("game-token-"));
    }

    @Test
    public void gameBoxUrisGoToTheirScreensAndRefreshCardAsksForThePart() throws Exception {
        // The cubes of earlier tests still listen for refresh_card: only this test's cube answers.
        cmgame.sdk.core.router.UriRouter.handlers.remove("cfactionrefresh_card");
        GameView view = openCube();
        app.cube.card.GameListAdapter threeOne = (app.cube.card.GameListAdapter) ((RecyclerView) laidOut(view.recyclerView, 20000).getChildAt(3)
                .findViewById(com.cmcm.cmgame.R.id.cmgame_sdk_item_recyclerview)).getAdapter();
        List<String> shown = new ArrayList<>();
        threeOne.games.forEach(game -> shown.add(game.getGameId()));
        assertFalse(shown.isEmpty());
        // Card targets are opened with the cube screen's context.
        Activity cube = GameView.getActivity();
        assertEquals(200, GameSdkUtils.handleUriString(cube, "cfgame://lucky_draw?source=1"));
        assertEquals(LuckyDrawActivity.class.getName(), shadowOf(cube).getNextStartedActivity().getComponent().getClassName());
        assertEquals(800, GameSdkUtils.handleUriString(cube, "http://example.com/"));
        assertEquals(404, GameSdkUtils.handleUriString(cube, "cfgame://nowhere"));
        // refresh_card reaches the three-one card shown in the cube, which asks for its part.
        assertEquals(700, GameSdkUtils.handleUriString(cube, "cfaction://refresh_card?scene=main&view_id=three_1"));
        waitFor(() -> !ApiServer.received("/gamebox/operate/layout/config/part").isEmpty());
        // The answer holds games the card did not show: it shows them instead.
        waitFor(() -> !threeOne.games.isEmpty() && threeOne.games.stream().noneMatch(game -> shown.contains(game.getGameId())));
    }

    @Test
    public void redBagTimerCountsWhilePlayingReportsEvery30TicksAndPaysOnATap() throws Exception {
        BaoQuActivity box = Robolectric.buildActivity(BaoQuActivity.class, new Intent().putExtra("gameId", "g1")).setup().get();
        waitFor(() -> box.remainingTime == 60);
        // The ticker's listener is taken here instead of ticking once a second.
        List<ProgressRunner.TickListener> ticker = new ArrayList<>();
        box.timerHelper = new ProgressRunner() {
            @Override
            public void start(Activity activity, boolean runNow, ProgressRunner.TickListener listener) {
                ticker.add(listener);
            }
        };
        // The player starts g1: the game screen carries the red bag and starts the game session.
        H5GameActivity game = Robolectric.buildActivity(H5GameActivity.class, new Intent().putExtra("ext_game_id", "g1")).setup().get();
        waitFor(() -> ticker.size() == 1 && box.remainingTime == 60);
        View redBag = AdSdk.floatingView.view;
        assertEquals(game.findViewById(android.R.id.content), redBag.getParent());

        // A tap before the time is up: the server refuses, and the time left is shown.
        redBag.performClick();
        waitFor(() -> !ApiServer.received("/api/android_baoqu/getaward").isEmpty());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimeDialog);

        // Touches make the player active; each tick then spends a second, 30 are reported.
        for (int round = 0; round < 2; round++) {
            game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            for (int i = 0; i < 30; i++) {
                ticker.get(0).onTick(1);
            }
            int sent = round + 1;
            waitFor(() -> ApiServer.received("/api/android_baoqu/videotime").size() == sent);
        }
        assertEquals(0, box.remainingTime);
        assertEquals("30", ApiServer.received("/api/android_baoqu/videotime").get(0).param("times", ""));

        redBag.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog);
        assertEquals("0.10", ((SuccessDialog) ShadowDialog.getLatestDialog()).money);
    }

    @Test
    public void theHomeShowsTheFirstPopupTheRulesAllowOnceAndItsTapOpensTheWebView() throws Exception {
        openCube();
        // Scene "1" lists p1 (its time window is over) and p2 (once): p2 shows.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof JaldaTorView);
        JaldaTorView popup = (JaldaTorView) ShadowDialog.getLatestDialog();
        assertEquals("p2", popup.popItem.getPopups_id());
        assertEquals(1, SdkUtils.getPrefInt(DeviceUtil.showCountKey("p2"), 0));
        popup.findViewById(com.cmcm.cmgame.R.id.cmgame_sdk_dialog_image).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://popup.example/week", web.getStringExtra("ext_url"));
        assertFalse(popup.isShowing());
        // The home again: the popups are fetched anew, and p2's one show is spent.
        Object firstItems = JaldaTorManager.getInstance().popItemsById;
        openCube();
        waitFor(() -> JaldaTorManager.getInstance().popItemsById != firstItems);
        assertSame(popup, ShadowDialog.getLatestDialog());
    }

    /** SDApplication keeps its toast set-up in statics; the tests after this one run with a plain Application. */
    @org.junit.After
    public void clearToastSetup() {
        app.util.AppInfoUtils.toast = null;
        app.util.AppInfoUtils.toastStrategy = null;
        app.util.AppInfoUtils.toastInterceptor = null;
    }
}
