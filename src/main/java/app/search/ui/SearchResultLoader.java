/*
 * Builds the item lists for the search page. Each list holds GameInfo entries tagged by show type:
 * 0 for related-game results, 102 for hot games, 101 for hot keywords and 100 for section titles.
 * Game entries come from GameDataStore's related-game lists, resolved to GameInfo through
 * GameDataCache. Keywords come from the comma-separated static hotKeywords string. A title item is
 * put first only when its section has at least one entry.
 */
package app.search.ui;

import android.content.Context;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

import app.game.ad.GameDataStore;
import app.gamelist.GameDataCache;

/**
 * 搜索结果加载类
 */
public class SearchResultLoader {

    /**
     * Comma-separated hot keywords. An empty string means loadHotKeywords returns an empty list.
     */
    public static String hotKeywords = "";

    /**
     * 加载相关游戏的接口数据
     */
    public ArrayList<GameInfo> loadRelatedGames(String keyword) {
        // A null or empty related list returns null rather than an empty list. Ids the cache
        // cannot resolve are skipped, so the result can still be empty.
        List<CmRelatedGameBean> relatedGames = GameDataStore.getRelatedGames(keyword);
        if (relatedGames != null && relatedGames.size() > 0) {
            ArrayList<GameInfo> gameInfos = new ArrayList<>();
            for (int i = 0; i < relatedGames.size(); i++) {
                GameInfo gameInfo = GameDataCache.getGameInfo(relatedGames.get(i).getGameId());
                if (gameInfo != null) {
                    // Show type 0 makes SearchResultAdapter take the entry.
                    gameInfo.setShowType(0);
                    gameInfos.add(gameInfo);
                }
            }
            return gameInfos;
        }
        return null;
    }

    /**
     * 加载热门游戏的接口数据
     */
    public List<GameInfo> loadHotGames(Context context) {
        List<GameInfo> result = new ArrayList<>();
        // Hot games are the related list stored under the "search_page" key.
        List<CmRelatedGameBean> relatedGames = GameDataStore.getRelatedGames("search_page");

        if (relatedGames != null && !relatedGames.isEmpty()) {
            // At most the first four related entries are checked. For example, seven ids give four
            // lookups, and fewer games come back if some ids do not resolve.
            int size = Math.min(relatedGames.size(), 4);
            for (int i = 0; i < size; i++) {
                GameInfo gameInfo = GameDataCache.getGameInfo(relatedGames.get(i).getGameId());
                if (gameInfo != null) {
                    gameInfo.setShowType(102);
                    result.add(gameInfo);
                }
            }
            if (!result.isEmpty()) {
                GameInfo hotGameTitle = new GameInfo();
                hotGameTitle.setShowType(100);
                hotGameTitle.setName(context.getString(R.string.cmgame_sdk_search_hotgame));
                result.add(0, hotGameTitle);
            }
        }
        return result;
    }

    public List<GameInfo> loadHotKeywords(Context context) {
        List<GameInfo> result = new ArrayList<>();
        if (hotKeywords.isEmpty()) { return result; }

        // Each comma-separated piece becomes one keyword item, so "a,b" gives two items.
        // String.split drops trailing empty pieces but keeps inner ones, so "a,,b" also yields an
        // item with an empty name.
        String[] split = hotKeywords.split(",");
        for (int i = 0; i < split.length; i++) {
            GameInfo gameInfo = new GameInfo();
            gameInfo.setName(split[i]);
            gameInfo.setShowType(101);
            result.add(gameInfo);
        }

        if (!result.isEmpty()) {
            GameInfo hotKeyTitle = new GameInfo();
            hotKeyTitle.setShowType(100);
            hotKeyTitle.setName(context.getString(R.string.cmgame_sdk_search_hotkey));
            result.add(0, hotKeyTitle);
        }
        return result;
    }
}
