/*
 * Static helpers for the game list: pass-throughs to the ad id holder, URI dispatch, screen size
 * conversions, image loading, and recent-game lookup. Recently played games are parsed from a JSON
 * preference string and trimmed to the last entries. Their ids are then passed to
 * GameDataCache.fetchGameInfos with a LastPlayedCallback. handleUri and isValidGameUri share the
 * scheme and host-handler checks, but only handleUri consults UriRouter, records analytics and
 * dispatches.
 */
package app.gamelist;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.session.AdSdk;
import app.session.LastPlayedCallback;
import app.session.PlayGameListType;
import app.log.LogUtil;
import cmgame.sdk.core.router.UriHandler;
import cmgame.sdk.core.router.UriHandlerRegistry;
import cmgame.sdk.core.router.UriRouter;
import app.session.uri.analytics.UriAnalytics;
import sdk.util.AppContext;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.bean.PlayGameBean;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GameSdkUtils {

    /**
     * These getters read fields of AdSdk.AppConfig.ttAdIds, and the other methods call its
     * prepareAds, releaseAds and resetAds.
     */
    @Nullable
    public static String getFullVideoId() {
        return AdSdk.AppConfig.ttAdIds.fullVideoId;
    }

    @Nullable
    public static void prepareAds() {
        AdSdk.AppConfig.ttAdIds.prepareAds();
    }

    @Nullable
    public static String getLoadingNativeId() {
        return AdSdk.AppConfig.ttAdIds.loadingNativeId;
    }

    @Nullable
    public static void releaseAds() {
        AdSdk.AppConfig.ttAdIds.releaseAds();
    }

    @Nullable
    public static String getRewardVideoId() {
        return AdSdk.AppConfig.ttAdIds.rewardVideoId;
    }

    @Nullable
    public static String getExpressInteractionId() {
        return AdSdk.AppConfig.ttAdIds.expressInteractionId;
    }

    @Nullable
    public static void resetAds() {
        AdSdk.AppConfig.ttAdIds.resetAds();
    }

    //return 404: no handler
    //return 801: illegal uri
    public static int handleUri(Context context, Uri uri) {
        // UriRouter is checked first. If it accepts the uri the result is 700, and nothing else is
        // done with the uri here; otherwise any scheme other than cfgame or cfaction gives 800.
        if (UriRouter.canHandle(uri)) {
            return 700;
        }
        if (isWebScheme(uri.getScheme())) {
            return 800;
        }
        String host = uri.getHost();
        if (!TextUtils.isEmpty(host)) {
            UriHandler uriHandler = UriHandlerRegistry.getHandler(host);
            if (uriHandler != null) {
                // A handler registered for the host but rejecting this uri gives 801 instead of
                // falling through to 404.
                if (!uriHandler.canHandle(uri)) {
                    return 801;
                }
                // Analytics is recorded before the handler runs. A successful dispatch returns
                // 200.
                UriAnalytics.getInstance().record(uri);
                uriHandler.handle(context, uri);
                return 200;
            }
        }
        return 404;
    }

    public static int getScreenWidthDp(Context context) {
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        float ratio = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest dp. For example, 1080 px at density 2.75 gives 392.7 + 0.5,
        // truncated to 393.
        int widthDp = (int) (widthPixels / ratio + 0.5f);
        return widthDp;
    }

    public static List<PlayGameBean> getLastPlayedGames(int num) {
        try {
            String data = SdkUtils.getPrefString("LASTPLAY_GAMELIST", "");
            // An empty or absent preference skips parsing and yields an empty list.
            if (!TextUtils.isEmpty(data)) {
                Type listType = new PlayGameListType().getType();
                List<PlayGameBean> gameBeans = new Gson().fromJson(data, listType);
                // Keeps only the last num entries; for example, 10 stored with num 6 keeps indices
                // 4 to 9. A negative num makes subList throw, which the catch below turns into an
                // empty list.
                if (gameBeans != null && gameBeans.size() > num) {
                    int size = gameBeans.size();
                    gameBeans = gameBeans.subList(size - num, size);
                }
                // This may be null when the stored text parses to JSON null; fetchRecentGameInfos
                // checks for that.
                return gameBeans;
            }
        } catch (Exception e) {
            // A malformed preference string is logged and gives an empty list, not an exception.
            LogUtil.AppLogger.log("gamesdk_GameData", "fetch last play games error", e);
        }
        return new ArrayList<>();
    }

    public static void fetchRecentGameInfos(GameDataCache.GameInfoListener listener) {
        // 6 caps how many recent games are looked up.
        List<PlayGameBean> games = GameSdkUtils.getLastPlayedGames(6);
        if (games == null || games.isEmpty()) {
            if (listener != null) {
                // With no history, a non-null listener gets an empty list synchronously.
                listener.onGameInfosLoaded(new ArrayList<GameInfo>());
            }
        } else {
            // The last stored entry is requested first; for example, stored [a, b, c] produces ids
            // [c, b, a].
            int len = games.size();
            List<String> ids = new ArrayList<>(len);
            for (int i = len - 1; i >= 0; --i) {// reversed order
                ids.add(games.get(i).getGameId());
            }
            // The listener is reached only through LastPlayedCallback, which also receives the
            // played-game beans.
            GameDataCache.fetchGameInfos(ids, new LastPlayedCallback(games, listener));
        }
    }

    public static void loadImage(Context context, String url, ImageView target) {
        AppContext.imageLoader.load(context, url, target, 0);
    }

    public static boolean isValidGameUri(String uriString) {
        if (TextUtils.isEmpty(uriString)) {
            return false;
        }
        Uri uri = Uri.parse(uriString);
        if (uri != null) {
            if (isWebScheme(uri.getScheme())) {
                return false;
            }
            String host = uri.getHost();
            if (!TextUtils.isEmpty(host)) {
                UriHandler uriHandler = UriHandlerRegistry.getHandler(host);
                if (uriHandler != null) {
                    // Same host lookup as handleUri, but without recording or dispatching. A uri
                    // that only UriRouter accepts is reported as invalid here.
                    return uriHandler.canHandle(uri);
                }
            }
        }
        return false;
    }

    public static boolean isWebScheme(String scheme) {
        // Any scheme other than these two, including a null scheme, counts as web.
        return !"cfgame".equals(scheme) && !"cfaction".equals(scheme);
    }

    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 16 dp at density 2.75 gives 44 + 0.5,
        // truncated to 44.
        int pxValue = (int) (dp * scale + 0.5f);
        return pxValue;
    }

    public static int handleUriString(Context context, String uri) {
        if (TextUtils.isEmpty(uri)) {
            // An empty string gets 800, the same code handleUri returns for a web scheme.
            return 800;
        }
        return handleUri(context, Uri.parse(uri));
    }
}
