/*
 * Receives CubeModel's fetch result for fetchGameInfos. Success appends any fetched infos to the
 * list of already-cached ones, and either outcome posts that same list to the listener on the main
 * thread.
 */
package app.gamelist;

import app.cube.layout.CubeModel;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.List;

public final class GameInfoFetchCallback implements CubeModel.GameInfoCallback {
    public final List gameInfos;
    public final GameDataCache.GameInfoListener listener;

    public GameInfoFetchCallback(List gameInfos, GameDataCache.GameInfoListener listener) {
        this.gameInfos = gameInfos;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        // On failure the listener still gets the cached subset, which may be empty.
        GameDataCache.postToMainThread(listener, gameInfos);
    }

    @Override
    public void onSuccess(List<GameInfo> gameInfoList) {
        if (SdkUtils.hasItems(gameInfoList)) {
            gameInfos.addAll(gameInfoList);
        }
        GameDataCache.postToMainThread(listener, gameInfos);
    }
}
