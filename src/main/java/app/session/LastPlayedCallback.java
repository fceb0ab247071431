/*
 * Forwards loaded game infos unchanged to the wrapped listener and does nothing when that listener
 * is null; the recent-games list is kept beside it.
 */
package app.session;

import com.cmcm.cmgame.bean.PlayGameBean;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.List;

import app.gamelist.GameDataCache;

/** Hands the infos of the recent games on to the listener. */
public class LastPlayedCallback implements GameDataCache.GameInfoListener {
    public final List<PlayGameBean> games;
    public final GameDataCache.GameInfoListener listener;

    public LastPlayedCallback(List<PlayGameBean> games, GameDataCache.GameInfoListener listener) {
        this.games = games;
        this.listener = listener;
    }

    @Override
    public void onGameInfosLoaded(List<GameInfo> gameInfos) {
        if (listener != null) {
            listener.onGameInfosLoaded(gameInfos);
        }
    }
}
