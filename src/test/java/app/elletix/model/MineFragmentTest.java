/*
 * Drives MineFragment inside a MsgActivity against the local ApiServer. One test checks that a
 * loaded profile fills the binding's texts and badge, and that its entries start a screen or show
 * a toast. The other checks that a load without a token shows the error view and that its refresh
 * button loads again. Before each test, setUp starts the server and points AppStore's LocalStore
 * at the port it returns, with token tok1; tearDown stops the server after each test.
 */
package app.elletix.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.soudui.ui.main.tab.msg.MsgActivity;

import server.AppStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.lib.kit.http.LocalStore;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineFragmentTest {

    @Before
    public void setUp() throws Exception {
        int port = ApiServer.start(0);
        LocalStore store = AppStore.pointAt(port);
        store.addParam("token", "tok1");
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /**
     * Polls up to 250 times, sleeping 20 ms and draining the main looper each round, so that
     * responses posted back to the main thread get delivered. That gives about five seconds before
     * the final assert fails.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    MineFragment show(MsgActivity host) {
        MineFragment mine = new MineFragment();
        // The fragment is added hidden and then shown in a second commit, so it goes through a
        // change from hidden to shown and not only an add; commitNow applies each transaction at
        // once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine, "mine").hide(mine).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(mine).commitNow();
        return mine;
    }

    @Test
    public void theProfileShowsAndItsEntriesOpenTheirScreens() throws Exception {
        MsgActivity host = Robolectric.buildActivity(MsgActivity.class).setup().get();
        MineFragment mine = show(host);
        // Waits until the load has filled the binding before checking the other fields and the
        // badge.
        await(() -> "测试用户".equals(mine.binding.scoreText.getText().toString()));
        assertEquals("10001", mine.binding.joinDateText.getText().toString());
        assertEquals("1280", mine.binding.idText.getText().toString());
        assertEquals(View.VISIBLE, mine.binding.editAction.badge.getVisibility());

        // Takes any activity started earlier, so the next getNextStartedActivity returns the one
        // this tap starts.
        shadowOf(host).getNextStartedActivity();
        mine.binding.editAction.root.performClick();
        assertEquals(MsgActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Advances the main looper clock by one second, letting delayed work from the first tap
        // run before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        mine.binding.followItem.root.performClick();
        await(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedLoadShowsTheErrorViewAndRetryLoads() throws Exception {
        // With the token removed from the shared LocalStore, the first load is expected to fail
        // and show the error view.
        LocalStore.instance.params.remove("token");
        MsgActivity host = Robolectric.buildActivity(MsgActivity.class).setup().get();
        MineFragment mine = show(host);
        await(() -> mine.binding.errorView.getVisibility() == View.VISIBLE);
        // The banner does nothing while the profile is not loaded.
        mine.binding.vipIcon.performClick();
        // A null result means the tap on vipIcon started no activity.
        assertNull(shadowOf(host).getNextStartedActivity());
        // The token is restored before the retry, so the refresh_tv tap can load the profile.
        LocalStore.instance.addParam("token", "tok1");
        mine.binding.errorView.findViewById(com.alromex.youyzhuan.R.id.refresh_tv).performClick();
        await(() -> "测试用户".equals(mine.binding.scoreText.getText().toString()));
    }
}
