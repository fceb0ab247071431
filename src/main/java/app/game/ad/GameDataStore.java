/*
 * Process-wide static store for the ad config and for related-game lists keyed by game id, guarded
 * by synchronized static methods. Game info lookups delegate to GameDataCache.
 */
package app.game.ad;

import app.gamelist.GameDataCache;

import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;
import com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameDataStore {

    public static GameInfo getGameInfo(String gameId) {
        return GameDataCache.getGameInfo(gameId);
    }

    public static CmGameAdConfig adConfig;

    /**
     * Null or empty configs are ignored. A config that is not from remote only fills an empty
     * slot, while a non-empty remote one replaces whatever is held, so remote data wins.
     */
    public synchronized static void setAdConfig(CmGameAdConfig config) {
        if(config == null || config.getAdConfig() == null || config.getAdConfig().size() == 0) {
            return;
        }
        if(GameDataStore.adConfig == null || config.isFromRemote()) {
            GameDataStore.adConfig = config;
        }
    }

    /**
     * A repeated put for a game id replaces the earlier list, and an unknown id reads back as
     * null.
     */
    public static Map<String, List<CmRelatedGameBean>> relatedGames = new HashMap<>();

    public synchronized static void putRelatedGames(String gameId, List<CmRelatedGameBean> relatedGameBeanList) {
        relatedGames.put(gameId, relatedGameBeanList);
    }

    public synchronized static List<CmRelatedGameBean> getRelatedGames(String gameId) {
        return relatedGames.get(gameId);
    }

}
