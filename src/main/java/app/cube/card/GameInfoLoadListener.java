/*
 * Receives the result of a game-info request and posts UpdateGamesRunnable to the presenter's
 * main-looper handler, so the grid update runs on the main thread.
 */
package app.cube.card;

import app.log.LogUtil;
import app.cube.layout.CubeModel;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.List;

public class GameInfoLoadListener implements CubeModel.GameInfoCallback {
    public final ThreeOneCardPresenter presenter;
    public final List games;

    public GameInfoLoadListener(ThreeOneCardPresenter presenter, List games) {
        this.presenter = presenter;
        this.games = games;
    }

    @Override
    public void onFailure() {
        // On failure, the games already resolved from the cache are still shown.
        presenter.mainHandler.post(new UpdateGamesRunnable(presenter, games));
        LogUtil.AppLogger.warn("OneThreeCardPresenter", "requestGameInfo onFailed");
    }

    @Override
    public void onSuccess(List<GameInfo> list) {
        // Fetched games are appended after the cached ones, so the cached games come first.
        if (SdkUtils.hasItems(list)) {
            games.addAll(list);
        }
        presenter.mainHandler.post(new UpdateGamesRunnable(presenter, games));
    }
}
