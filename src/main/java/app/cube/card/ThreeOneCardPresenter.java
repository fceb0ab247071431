/*
 * Fills a three-one card from the description cached for the host scene and card id: first the
 * title bar, then the game list. Games already in GameDataCache show at once. Missing ones are
 * requested and shown later through GameInfoLoadListener on the main handler. While bound, a
 * refresh route is registered, and a matching request refetches the part layout and rebinds it.
 */
package app.cube.card;

import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.cube.CubeItemBinder;
import app.gamelist.GameDataCache;
import app.gamelist.GameSdkUtils;
import app.sdk.core.gamelist.data.cache.CardCache;
import data.report.CubeReporter;
import app.cube.layout.CubeModel;
import cmgame.sdk.core.router.UriCallback;
import cmgame.sdk.core.router.UriRouter;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class ThreeOneCardPresenter extends CubeItemBinder<CardView2> {

    /**
     * Main-looper handler; network callbacks post their view updates through it.
     */
    public Handler mainHandler;

    public ThreeOneCardPresenter(CardView2 data) {
        super(data);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public CubeLayoutInfo cubeInfo;
    /**
     * Description last found in the cache. It stays from an earlier bind when a later lookup
     * misses.
     */
    public GameCardDescInfo cardDesc;

    @Override
    public void bind(final CubeLayoutInfo data, int index) {
        bindCard(data);
        // Registered on every bind and removed by reset, which the holder calls from onRecycle.
        UriRouter.register("cfaction", "refresh_card", refreshListener);
    }

    public final void bindCard(CubeLayoutInfo data) {
        this.cubeInfo = data;
        String id = data.getId();
        GameCardDescInfo cache = (GameCardDescInfo) CardCache.Holder.INSTANCE.get(host.sceneName, id);
        // With no cached description, the card keeps the blank state that the holder's onBind set.
        if (cache == null) {
            return;
        }
        this.cardDesc = cache;
        if (shouldHideTitleBar(cache)) {
            view.hideTitleBar();
        } else {
            String title = cache.getTitle();
            if (!TextUtils.isEmpty(title)) {
                view.showTitle(title);
            }

            GameCardDescInfo.ActionInfo action = cache.getAction();
            if (action != null) {
                String targetText = action.getTarget();
                // An action whose target fails the game-uri check is not shown at all.
                if (GameSdkUtils.isValidGameUri(targetText)) {
                    Uri target = Uri.parse(targetText);
                    if (TextUtils.equals(action.getType(), "text")) {
                        String actionText = action.getText();
                        if (!TextUtils.isEmpty(actionText)) {
                            view.showTextAction(actionText, target);
                        }
                    } else if (TextUtils.equals(action.getType(), "icon")) {
                        String icon = action.getIcon();
                        if (!TextUtils.isEmpty(icon)) {
                            view.showIconAction(icon, target);
                        }
                    }
                }
            }
        }

        final List<String> viewIds = cache.getData();
        if (!SdkUtils.hasItems(viewIds)) {
            return;
        }

        // Ids without a cached GameInfo are skipped here, and each kept entry gets its grid point
        // from the description.
        List<GameInfo> list = new ArrayList<GameInfo>();
        for (String gameId : viewIds) {
            GameInfo info = GameDataCache.getGameInfo(gameId);
            Point point = cache.getGamePoint(gameId);
            if (info == null) {
                continue;
            }

            info.setPoint(point);
            list.add(info);
        }

        // Example: for ids [a, b, c] with only a and c cached, list is [a, c] and missing is [b].
        // b is then requested and appended after c.
        final List<String> missing = new ArrayList<String>();
        for (String gameId : viewIds) {
            boolean exist = false;
            for (GameInfo info : list) {
                if (TextUtils.equals(gameId, info.getGameId())) {
                    exist = true;
                }
            }
            if (!exist) {
                missing.add(gameId);
            }
        }

        // With nothing missing, the grid updates at once; otherwise it waits for the request and
        // the listener's post.
        if (missing.size() == 0) {
            view.showGames(list);
        } else {
            CubeModel.requestGameInfo(missing, new GameInfoLoadListener(this, list));
        }
    }

    @Override
    public void reset() {
        UriRouter.unregister(refreshListener);
    }

    public UriCallback refreshListener = new UriCallback() {
        @Override
        public boolean handle(Uri uri) {
            // The request must name this scene and this card id, and the card must be visible.
            // Otherwise it returns false and leaves the request to other handlers.
            String scene = uri.getQueryParameter("scene");
            if (!TextUtils.equals(scene, host.sceneName)) {
                return false;
            }

            String viewId = uri.getQueryParameter("view_id");
            if (!TextUtils.equals(viewId, cubeInfo.getId())) {
                return false;
            }

            if (!view.isVisible()) {
                return false;
            }

            // Returns true, which consumes the request even when there is no description to
            // refresh with.
            if (cubeInfo == null || cardDesc == null) {
                return true;
            }
            String sceneName = host.sceneName;
            CubeModel.requestPartLayout(sceneName, cubeInfo.getView(), cubeInfo.getId(), cardDesc, new ThreeOneCardCallback(ThreeOneCardPresenter.this, sceneName));
            return true;
        }
    };

    /**
     * Hides the bar when the title is empty and the action is absent, of an unknown type, or lacks
     * the text or icon its type needs.
     */
    private boolean shouldHideTitleBar(GameCardDescInfo cache) {
        if (!TextUtils.isEmpty(cache.getTitle())) {
            return false;
        }
        GameCardDescInfo.ActionInfo action = cache.getAction();
        if (action == null) {
            return true;
        }

        String type = action.getType();
        if (!"text".equals(type) && !"icon".equals(type)) {
            return true;
        }

        if (TextUtils.equals(type, "text") && TextUtils.isEmpty(action.getText())) {
            return true;
        }

        if (TextUtils.equals(type, "icon") && TextUtils.isEmpty(action.getIcon())) {
            return true;
        }

        return false;
    }

    public final void loadGames(String scene, List<CubeLayoutInfo> list) {
        if (SdkUtils.isEmpty(list)) {
            return;
        }
        List<String> viewIds = cardDesc.getData();
        int pointX;
        int pointY;
        // The report position comes from the first game's point, made zero-based. Example: point
        // (2,3) gives sourceIndex 1 and index 2, while no point gives -1 and -1.
        if (SdkUtils.hasItems(viewIds)) {
            String viewId = viewIds.get(0);
            Point point = cardDesc.getGamePoint(viewId);
            if (point != null) {
                pointX = point.x;
                pointY = point.y;
            } else {
                pointX = pointY = 0;
            }
        } else {
            pointX = pointY = 0;
        }
        int sourceIndex = pointX - 1;
        int index = pointY - 1;

        CubeReporter.reportCubes(sourceIndex, index, scene, list, null);
        // Only the first returned layout item is rebound, on the main thread, since bindCard
        // touches the view.
        final CubeLayoutInfo data = list.get(0);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                bindCard(data);
            }
        });
    }
}
