/*
 * Keeps a process-wide list of game info wrappers, unique by game id, read under the
 * GameDataCache.class lock. fetchGameInfos clones out cached entries and requests missing ids
 * through CubeModel. GameInfoFetchCallback then appends the results and posts the combined list to
 * the main thread via postToMainThread and GameInfoDeliveryRunnable. When nothing is missing, the
 * listener is called at once on the calling thread instead. Fetched results are not put back into
 * the cache on that path; addToCache is the only method here that adds entries.
 */
package app.gamelist;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.cube.layout.CubeModel;
import app.log.LogUtil;
import sdk.util.AppContext;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfoWrapper;

import java.util.ArrayList;
import java.util.List;

public class GameDataCache {

    public interface GameInfoListener {

        void onGameInfosLoaded(List<GameInfo> gameInfos);
    }



    /**
     * Public and mutable; the methods here iterate it while holding the GameDataCache.class lock.
     */
    public static List<GameInfoWrapper> gameInfoWrappers = new ArrayList<>();

    /**
     * A new main-looper Handler is created per call, so the listener always runs later on the main
     * thread, even when this is called from the main thread.
     */
    public static void postToMainThread(GameInfoListener listener, List gameInfos) {
        new Handler(Looper.getMainLooper()).post(new GameInfoDeliveryRunnable(listener, gameInfos));
    }

    public static void addToCache(List<GameInfoWrapper> infos) {
        // Null or empty input is a no-op.
        if (infos == null || infos.isEmpty()) {
            return;
        }
        synchronized (GameDataCache.class) {
            for (GameInfoWrapper info : infos) {
                // Unless AppContext.showAllGames is set, wrappers whose info has type 2 are logged
                // and dropped. Wrappers with null info pass this check and can be stored.
                if (!AppContext.showAllGames
                        && info.getInfo() != null
                        && info.getInfo().getType() == 2) {
                    LogUtil.AppLogger.log("GameDataCachePool", "filter game: " + info.getInfo().getName());
                    continue;
                }
                boolean okToAdd = true;
                // Accepted items join the list immediately, so duplicates within the same batch
                // are also caught and the first copy wins. For example, cache [a] plus batch [a,
                // b, b] adds a single b.
                for (GameInfoWrapper storedInfo : gameInfoWrappers) {
                    if (TextUtils.equals(info.getGameId(), storedInfo.getGameId())) {
                        okToAdd = false;
                        break;
                    }
                }
                if (okToAdd) {
                    gameInfoWrappers.add(info);
                }
            }
        }
    }

    public static void fetchGameInfos(List<String> gameIds, GameInfoListener listener) {
        // With no ids or a null listener nothing happens, and the listener is never called.
        if (SdkUtils.hasItems(gameIds) && listener != null) {
            List<String> idsToFetch = getMissingGameIds(gameIds);
            List<GameInfo> gameInfos = new ArrayList<>();
            // Cached infos are collected in request order and fetched ones are appended after
            // them. For example, ids [a, b, c] with only b cached give [b], followed by the
            // fetched a and c.
            for (String id : gameIds) {
                GameInfo info = getGameInfo(id);
                if (info != null) {
                    gameInfos.add(info);
                }
            }
            if (idsToFetch.size() > 0) {
                CubeModel.requestGameInfo(idsToFetch, new GameInfoFetchCallback(gameInfos, listener));
            } else {
                // Nothing is missing, so delivery is synchronous on the caller's thread rather
                // than posted.
                listener.onGameInfosLoaded(gameInfos);
            }
        }
    }

    @Nullable
    public static GameInfo getGameInfo(String gameId) {
        // Returns a clone of the first wrapper with a matching id and non-null info, or null when
        // there is none.
        synchronized (GameDataCache.class) {
            for (GameInfoWrapper info : gameInfoWrappers) {
                if (info != null && TextUtils.equals(gameId, info.getGameId())) {
                    GameInfo gameInfo = info.getInfo();
                    if (gameInfo != null) {
                        return gameInfo.clone();
                    }
                }
            }
            return null;
        }
    }

    public static List<GameInfo> getAllGameInfos() {
        // Wrappers with null info are skipped, and each info is cloned rather than shared with the
        // cache.
        List<GameInfo> all = new ArrayList<>(gameInfoWrappers.size());
        synchronized (GameDataCache.class) {
            for (GameInfoWrapper info : gameInfoWrappers) {
                if (info != null && info.getInfo() != null) {
                    all.add(info.getInfo().clone());
                }
            }
        }
        return all;
    }

    public static List<String> getMissingGameIds(List<String> gameIds) {
        // Ids are checked one at a time, so duplicated missing ids stay duplicated. For example,
        // [x, x] on an empty cache gives [x, x].
        List<String> idsTofetch = new ArrayList<>();
        for (String id : gameIds) {
            boolean saved = false;
            synchronized (GameDataCache.class) {
                for (GameInfoWrapper info : gameInfoWrappers) {
                    if (TextUtils.equals(id, info.getGameId())) {
                        saved = true;
                    }
                }
            }
            if (!saved) {
                idsTofetch.add(id);
            }
        }
        return idsTofetch;
    }
}
