package app.cube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.activity.CubeActivity;
import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.search.CmSearchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.sdk.core.base.adapter.delegate.CardDelegate;
import sdk.game.core.ui.dialog.QuitDialog;
import server.ApiServer;

/** The game box: the cube's cards from the layout server, search, a game start with its token, and the quit dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameBoxTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.pointHosts(ApiServer.start(0));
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
    public void cubeShowsEveryCardOfTheSeedLayout() throws Exception {
        GameView view = openCube();
        // flow_ad is dropped without feed ids (CubePresenter.filterAdIfNotNeed).
        assertEquals("[BannerItemFactory, SearchItemFactory, RewardItemFactory, ThreeOneCardItemDelegate, TabsItemFactory, "
                + "CardGameDelegate, HalfCardDelegate, VideoCardDelegate]", cardTypes(view).toString());
        RecyclerView list = view.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getChildCount() >= 8);
    }
}
