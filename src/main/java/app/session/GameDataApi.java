/*
 * Issues three background requests whose results land in GameDataStore, preferences or files
 * rather than being returned. fetchRelatedGames checks the related-games cache first and posts
 * only when it misses, storing the server list under the same key. reportPlayTime posts play data
 * when the setting allows it. fetchAdConfig downloads the ad config JSON, installs it in the store
 * and keeps a copy on disk. Network failures are dropped silently.
 */
package app.session;

import android.text.TextUtils;

import app.common.text.util.StringUtils;
import app.game.ad.GameDataStore;
import app.log.LogUtil;
import sdk.util.ActivityHelper;
import app.session.RequestParams.CommonParamsBuilder;
import sdk.util.AppContext;
import sdk.util.FileUtils;
import sdk.util.HttpClient;
import sdk.util.HttpClient.HttpCallback;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;
import com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean;
import com.cmcm.cmgame.gamedata.response.GetGameRelatedGamesRes;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GameDataApi {
/**
 * Also quoted in the ConfigSupportCallback error log.
 */
public static final String SUPPORT_URL = AppContext.getBaseUrl() + "/xyx_sdk/config/support";

    /**
     * The cache key is gameId when it is non-empty, otherwise scene, and the same choice is made
     * when storing the result, so lookup and write use one key. For example, scene "detail" with
     * an empty gameId reads and writes under "detail".
     */
    public static void fetchRelatedGames(final String scene, final String gameId) {
        List<CmRelatedGameBean> relatedGames;
        if (!TextUtils.isEmpty(gameId)) {
            relatedGames = GameDataStore.getRelatedGames(gameId);
        } else {
            relatedGames = GameDataStore.getRelatedGames(scene);
        }
        // An empty cached list counts as a miss, so it is fetched again.
        if (relatedGames == null || relatedGames.isEmpty()) {
            JSONObject params = new JSONObject();
            try {
                params.put("common", new CommonParamsBuilder().build());
                params.put("scene", scene);
                if (!TextUtils.isEmpty(gameId)) {
                    JSONObject sceneParams = new JSONObject();
                    sceneParams.put("last_played_game", gameId);
                    params.put("scene_params", sceneParams);
                }
                params.put("count", 8);
                params.put("x", ActivityHelper.getContextInfo(AppContext.getContext()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            HttpClient.post(System.getProperty("app.recs.host", "http://recs.service-one.example") + "/xyx-personalize/recommend/related_games", RequestBody.create(HttpClient.JSON_TYPE, params.toString()), new HttpCallback() {
                public void onResponse(String response) {
                    GetGameRelatedGamesRes res = SdkUtils.fromJson(GetGameRelatedGamesRes.class, response);
                    if (res == null || !res.isSuccessful()) {
                        String msg = StringUtils.newBuilder("getGameRecommendRelatedData error and scene: ").append(scene).toString();
                        LogUtil.logger.w("gamesdk_ServiceRequest", msg);
                        return;
                    }
                    List<CmRelatedGameBean> relatedGames = res.getCmRelatedGameInfo();
                    // A null or empty list from the server is not cached, so the next call
                    // requests again.
                    if (relatedGames != null && relatedGames.size() > 0) {
                        String msg = StringUtils.newBuilder("getGameRecommendRelatedData success and scene: ").append(scene).toString();
                        LogUtil.logger.i("gamesdk_ServiceRequest", msg);
                        String cacheKey = gameId;
                        if (TextUtils.isEmpty(cacheKey)) {
                            cacheKey = scene;
                        }
                        GameDataStore.putRelatedGames(cacheKey, relatedGames);
                    }
                }

                public void onFailure(Throwable e) {
                }
            });
            return;
        }
        // Reached only on a cache hit; nothing is refreshed in that case.
        String msg = StringUtils.join("getGameRecommendRelatedData scene: ", scene, " gameId: ", gameId);
        LogUtil.logger.v("gamesdk_ServiceRequest", msg);
    }

    /**
     * The token argument is sent as game_id. gameGroupId must be a JSON object string, which is
     * parsed into game_data. If parsing fails, the exception is logged and no request is sent.
     */
    public static void reportPlayTime(String token, String gameGroupId) {
        if (!AppContext.totalPlayTimeEnabled) {
            LogUtil.logger.d("gamesdk_GameData", "reportTotalPlayTime => Ignore for setting");
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("common", new CommonParamsBuilder().build());
            params.put("game_id", token);
            params.put("game_data", new JSONObject(gameGroupId));
            HttpClient.post(System.getProperty("app.stats.host", "https://stats.service-one.example") + "/xyxjili/gamedata/report", RequestBody.create(HttpClient.JSON_TYPE, params.toString()), new HttpCallback() {
                public void onResponse(String response) {
                    LogUtil.logger.v("gamesdk_GameData", "reportTotalPlayTime onSuccess: " + response);
                }

                public void onFailure(Throwable e) {
                    LogUtil.logger.v("gamesdk_GameData", "reportTotalPlayTime onFailure: ", e);
                }
            });
        } catch (Exception e) {
            LogUtil.logger.v("gamesdk_GameData", "reportTotalPlayTime error", e);
        }
    }

    /**
     * With testConfig the default path is fetched and adConfigVersion is ignored; otherwise the
     * version becomes a path segment before the file name.
     */
    public static void fetchAdConfig(String adConfigVersion, final boolean testConfig) {
        String url;
        if (testConfig) {
            url = System.getProperty("app.static.host", "https://static.service-two.example") + "/gamesdk/default/cmgamesdk_ad_config.json";
        } else {
            url = StringUtils.join(System.getProperty("app.static.host", "https://static.service-two.example") + "/gamesdk/", adConfigVersion, "/", "cmgamesdk_ad_config.json");
        }
        HttpClient.get(url, null, new HttpCallback() {
            public void onResponse(String response) {
                try {
                    // This sits inside the try, so a null response, or a null parse result at
                    // setFromRemote, ends in the catch below and leaves the current config and
                    // file untouched.
                    String msg = new StringBuilder().append("getGameAdConfigData got response:").append(response.length()).toString();
                    LogUtil.logger.i("gamesdk_GameData", msg);
                    if (!TextUtils.isEmpty(response)) {
                        CmGameAdConfig cmGameAdConfig = SdkUtils.fromJson(CmGameAdConfig.class, response);
                        cmGameAdConfig.setFromRemote(true);
                        GameDataStore.setAdConfig(cmGameAdConfig);
                        // The raw response text, not the parsed object, is written under a fixed
                        // name in the app files directory.
                        SdkUtils.writeTextFile(FileUtils.toDirPath(SdkUtils.getAppFilesDir(AppContext.getContext()).getPath()) + "cmgamenet_ad_config.json", response);
                    }
                } catch (Exception e) {
                    LogUtil.logger.v("gamesdk_GameData", "GetGameAdConfigData error", e);
                }
            }

            public void onFailure(Throwable e) {
            }
        });
    }
}
