/*
 * Fetches cube layouts and game details from the game server, parses the JSON replies with Gson
 * and hands the results to caller callbacks. requestLayout posts a signed body and, through
 * LayoutRequestCallback, ends in parseLayoutResponse. That method caches game data, updates the
 * order version and stores the raw reply per scene on disk; for the "main" scene, any failure
 * falls back to the bundled layout. requestGameInfo and requestPartLayout build their requests the
 * same way, and every request carries the order version, which is kept in the static field and in
 * preferences.
 */
package app.cube.layout;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Log;

import common.prefs.DeviceUtil;
import app.gamelist.CardRegistry;
import app.gamelist.GameDataCache;
import app.log.LogUtil;
import app.provider.SqlDownloadCacheListener;
import app.session.GameServerUrls;
import app.session.RequestParams;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameCardDescInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfoWrapper;
import com.cmcm.cmgame.gamedata.response.GetGameInfoRes;
import com.cmcm.cmgame.gamedata.response.GetLayoutRes;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.util.AppContext;
import sdk.util.FileUtils;
import sdk.util.HttpClient;
import sdk.util.SdkUtils;

/**
 * 魔方布局数据的请求、解析与缓存
 */
public class CubeModel {

    /**
     * All three endpoints share the server base URL: layoutUrl serves whole scenes, gameInfoUrl
     * game details and partLayoutUrl a single card.
     */
    public static final String layoutUrl = GameServerUrls.BASE_URL + "/operate/layout/config";
    public static final String gameInfoUrl = GameServerUrls.BASE_URL + "/operate/layout/games";
    public static final String partLayoutUrl = GameServerUrls.BASE_URL + "/operate/layout/config/part";

    /**
     * In-memory copy of the sp_sdk_cube_order_version preference; while it is 0 or below,
     * getOrderVersion reads the preference again.
     */
    public static int orderVersion = 0;

    /**
     * 获取布局数据
     *
     * @param sceneId 场景id
     * @param listener   布局数据回调
     */
    public static void requestLayout(String sceneId,  LayoutListener listener) {
        //强制使用本地
        if (SdkUtils.getPrefBoolean("force_local", false)) {
            // With force_local set, no request is made. The scene's cache file is parsed with
            // fromLocal true, so it is not rewritten, and an empty read goes through
            // notifyLayoutError, which for "main" loads the bundled asset.
            parseLayoutResponse(sceneId, SdkUtils.readFile(getCacheFilePath(sceneId)), listener, true);
            return;
        }
        // 构造请求布局数据的body
        JSONObject json = new JSONObject();
        // A JSONException is only logged; the body built up to that point is still sent.
        try {
            JSONObject commonJson = new RequestParams.CommonParamsBuilder().build();
            json.put("common", commonJson);
            JSONArray viewArray = new JSONArray();
            for (String cardType : CardRegistry.cardTypes) {
                JSONObject gameTypeJson = new JSONObject();
                gameTypeJson.put("view", cardType);
                viewArray.put(gameTypeJson);
            }
            json.put("views", viewArray);
            json.put("scene_id", sceneId);

            json.put("order_version", getOrderVersion());
        } catch (JSONException e) {
            Log.e("TAG", "getRequestLayoutParams ", e);
        }
        String params = json.toString();
        RequestBody requestBody = RequestBody.create(HttpClient.MEDIA_TYPE, params);
        // The signature is computed over the exact string placed in the body, so params must not
        // change between these two steps.
        Headers headers = HttpClient.sign(params);
        HttpClient.post(layoutUrl, headers, requestBody, new LayoutRequestCallback(sceneId, listener));
    }

    /**
     * 获取布局数据失败的处理
     *
     * @param sceneId 场景id
     * @param listener 布局回调
     * @param e 异常
     */
    public static void notifyLayoutError(String sceneId, LayoutListener listener, Throwable e) {
        // Only the "main" scene has a fallback. For it, every failure, including an empty
        // response, loads the bundled layout instead of calling onLayoutError.
        if ("main".equals(sceneId)) {
            loadDefaultLayout(listener);
        } else {
            notifyLayoutFailed(listener, e);
        }
    }

    /**
     * 请求布局数据失败的回调
     *
     * @param listener 回调
     * @param e 异常
     */
    public static void notifyLayoutFailed(LayoutListener listener, Throwable e) {
        // The listener receives no details of the failure, and nothing is logged when the listener
        // is null.
        if (listener != null) {
            listener.onLayoutError();
            LogUtil.instance.w("CubeViewPresenter", "requestLayoutInfo onFailed");
        }
    }

    /**
     * 加载本地的默认布局数据
     */
    public static void loadDefaultLayout(LayoutListener listener) {
        Log.d("CubeModel", "useDefaultLayoutData: ");
        String json = SdkUtils.readAssetFile(AppContext.get(), "cmgamesdk_layout_main.json");
        GetLayoutRes layoutRes;
        // An empty asset read and a Gson parse error both leave layoutRes null, which is reported
        // below as a failure.
        if (TextUtils.isEmpty(json)) {
            LogUtil.instance.print("gamesdk_GameData",
                    "DataFromAssets Assets file data not found fileName: " + "cmgamesdk_layout_main.json");
            layoutRes = null;
        } else {
            try {
                layoutRes = new Gson().fromJson(json, GetLayoutRes.class);
                if (layoutRes == null) {
                    LogUtil.instance.w("gamesdk_GameData", "DataFromAssets data is null fileName: "
                            + "cmgamesdk_layout_main.json" + " dataJson: " + json);
                }
            } catch (Exception e) {
                LogUtil.instance.w("gamesdk_GameData",
                        "DataFromAssets parse assets CmGameClassifyInfo data error dataJson: " + json);
                LogUtil.instance.e("gamesdk_GameData", "DataFromAssets parse assets CmGameClassifyInfo data error", e);
                layoutRes = null;
            }
        }
        if (layoutRes == null) {
            Log.d("CubeModel", "useDefaultLayoutData: fail");
            notifyLayoutFailed(listener, new RuntimeException("Get default data failed."));
            return;
        }
        List<CubeLayoutInfo> layoutInfoList = layoutRes.getLayout();
        List<GameInfoWrapper> gameInfoWrapperList = layoutRes.getData();
        // The default data is used only when both the layout list and the game list have items;
        // games are cached before onLayout, so the cache already holds them when the listener
        // runs.
        if (SdkUtils.hasItems(layoutInfoList) && SdkUtils.hasItems(gameInfoWrapperList)) {
            Log.d("CubeModel", "useDefaultLayoutData: " + layoutInfoList.size());
            GameDataCache.addToCache(gameInfoWrapperList);
            if (listener != null) {
                listener.onLayout(layoutInfoList);
            }
        } else {
            Log.d("CubeModel", "useDefaultLayoutData layoutInfoList=" + SdkUtils.hasItems(layoutInfoList) + " " + SdkUtils.hasItems(gameInfoWrapperList));
            notifyLayoutFailed(listener, new RuntimeException("Default data is invalid."));
        }
    }

    /**
     * 解析获取布局的数据
     *
     * @param sceneId 场景id
     * @param response 结果数据
     * @param listener 回调
     * @param fromLocal 是否使用的本地数据
     */
    public static void parseLayoutResponse(String sceneId, String response, LayoutListener listener, boolean fromLocal) {
        // An empty reply is routed through notifyLayoutError like a parse failure, so for "main"
        // it also falls back to the default layout.
        if (TextUtils.isEmpty(response)) {
            notifyLayoutError(sceneId, listener, new RuntimeException("Response was empty."));
            return;
        }
        // Anything thrown inside this try, including from the listener's onLayout or the cache
        // write, goes to notifyLayoutError, so a listener can receive onLayout and then the error
        // path.
        try {
            GetLayoutRes layoutRes = new Gson().fromJson(response, GetLayoutRes.class);
            if (layoutRes != null) {
                List<CubeLayoutInfo> layoutInfoList = layoutRes.getLayout();
                if (SdkUtils.isEmpty(layoutInfoList)) {
                    notifyLayoutError(sceneId, listener, new RuntimeException("The data was invalid."));
                    return;
                } else {
                    // The payload and order version are updated only when the reply carries
                    // respCommon; a reply without it still delivers layouts but leaves both
                    // unchanged.
                    if (layoutRes.getRespCommon()!=null){
                        String payload = layoutRes.getRespCommon().getPayload();
                        SdkUtils.putPrefString("sp_layout_payload", payload);
                        // payload只同步一次
                        if (DeviceUtil.payloadPending) {
                            // The flag is cleared right after SqlDownloadCacheListener receives
                            // the payload, so later replies only rewrite the preference.
                            ContentValues values = new ContentValues();
                            values.put("payload", payload);
                            SqlDownloadCacheListener.update(values);
                            DeviceUtil.payloadPending = false;
                        }
                        setOrderVersion(layoutRes.getOrderVersion());
                    }
                }
                GameDataCache.addToCache(layoutRes.getData());
                if (listener != null) {
                    listener.onLayout(layoutInfoList);
                }
                // Only network replies are written to the scene's cache file; a reply read from
                // that file is not written back.
                if (!fromLocal) {
                    SdkUtils.writeTextFile(getCacheFilePath(sceneId), response);
                }
            } else {
                notifyLayoutError(sceneId, listener, new RuntimeException("The request was failed."));
            }
        } catch (Exception e) {
            LogUtil.instance.e("CubeModel", "onRequestLayoutDataSuccess", e);
            notifyLayoutError(sceneId, listener, e);
        }
    }

    /**
     * 请求游戏信息
     *
     * @param gameInfoIds 游戏id列表
     * @param callback    回调
     */
    public static void requestGameInfo(List<String> gameInfoIds, GameInfoCallback callback) {
        // 构造请求游戏信息数据的body
        JSONObject json = new JSONObject();
        try {
            JSONObject commonJson = new RequestParams.CommonParamsBuilder().build();
            json.put("common", commonJson);
            JSONArray gameArray = new JSONArray();
            // gameInfoIds must be non-null: a null list throws NullPointerException here, which
            // the JSONException handler does not catch.
            for (String gameId : gameInfoIds) {
                gameArray.put(gameId);
            }
            json.put("game_ids", gameArray);
            json.put("order_version", getOrderVersion());
        } catch (JSONException e) {
            Log.e("TAG", "getRequestGameInfoParams ", e);
        }
        String params = json.toString();
        RequestBody requestBody = RequestBody.create(HttpClient.MEDIA_TYPE, params);
        Headers headers = HttpClient.sign(params);
        HttpClient.post(gameInfoUrl, headers, requestBody, new HttpClient.HttpCallback() {
            @Override
            public void onResponse(String response) {
                onRequestGameInfoSuccess(response, callback);
            }

            @Override
            public void onError(Throwable e) {
                onRequestGameInfoFailed(e, callback);
            }
        });
    }

    /**
     * 请求游戏信息失败
     * @param e 异常
     * @param callback 回调
     */
    public static void onRequestGameInfoFailed(Throwable e, GameInfoCallback callback) {
        if (callback != null) {
            callback.onFailure();
        }
        LogUtil.instance.e("gamesdk_GameData", "onRequestGameInfoFailed", e);
    }

    public static void onRequestGameInfoSuccess(String response, GameInfoCallback callback) {
        try {
            GetGameInfoRes data = new Gson().fromJson(response, GetGameInfoRes.class);
            // A reply counts only when it parses, is not flagged unsuccessful and holds at least
            // one wrapper; every other case, including a thrown exception, ends in onFailure.
            if (data != null && !data.isNotSuccessful()) {
                List<GameInfoWrapper> gameInfoWrapperList = data.getData();
                if (!SdkUtils.isEmpty(gameInfoWrapperList)) {
                    List<GameInfo> gameInfoList = new ArrayList<>(gameInfoWrapperList.size());
                    // Wrappers whose info is null are skipped, so three wrappers with one null
                    // info yield two games; each kept GameInfo is cloned into the list handed to
                    // the callback.
                    for (GameInfoWrapper infoWrapper : gameInfoWrapperList) {
                        GameInfo gameInfo = infoWrapper.getInfo();
                        if (gameInfo != null) {
                            gameInfoList.add(gameInfo.clone());
                        }
                    }
                    // onSuccess runs before the order version and cache are updated; if it throws,
                    // the catch below also calls onFailure and those updates are skipped.
                    if (callback != null) {
                        callback.onSuccess(gameInfoList);
                    }
                    setOrderVersion(data.getOrderVersion());
                    GameDataCache.addToCache(gameInfoWrapperList);
                    return;
                }
            }
            if (callback != null) {
                callback.onFailure();
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure();
            }
            LogUtil.instance.e("CubeModel", "onRequestGameInfoSuccess", e);
        }
    }

    /**
     * 请求部分布局数据
     * @param sceneId 场景id
     * @param gameType 游戏类型
     * @param cardId 卡片id
     * @param cardDesc 卡片信息
     * @param callback 回调
     */
    public static void requestPartLayout(String sceneId, String gameType, String cardId,
                                         GameCardDescInfo cardDesc, PartLayoutCallback callback) {
        // cardDesc must be non-null. The rule stays "" when the card has no action.
        String cursor = cardDesc.getCursor();
        String rule = "";
        GameCardDescInfo.ActionInfo actionInfo = cardDesc.getAction();
        if (actionInfo != null) {
            rule = actionInfo.getRule();
        }
        // 构造请求部分游戏数据的body
        JSONObject jsonObject = new JSONObject();

        try {
            JSONObject commonJson = new RequestParams.CommonParamsBuilder().build();
            jsonObject.put("common", commonJson);

            JSONArray viewsJsonArray = new JSONArray();
            // The body holds one view entry naming the card by type and id, with rule and cursor
            // inside extend; org.json removes a key put with a null value, so a null cursor or
            // rule is left out.
            JSONObject moreViewJson = new JSONObject();
            moreViewJson.put("view", gameType);
            moreViewJson.put("id", cardId);

            JSONObject extendJson = new JSONObject();
            extendJson.put("rule", rule);
            extendJson.put("cursor", cursor);
            moreViewJson.put("extend", extendJson);

            viewsJsonArray.put(moreViewJson);

            jsonObject.put("views", viewsJsonArray);
            jsonObject.put("scene_id", sceneId);
            jsonObject.put("order_version", getOrderVersion());
        } catch (JSONException e) {
            Log.e("TAG", "requestPartLayout ", e);
        }
        String params = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(HttpClient.MEDIA_TYPE, params);
        Headers headers = HttpClient.sign(params);
        HttpClient.post(partLayoutUrl, headers, requestBody, new HttpClient.HttpCallback() {
            @Override
            public void onResponse(String response) {
                onRequestLayoutDataSuccess(response, callback);
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onPartInvalid(e);
                }
                LogUtil.instance.e("gamesdk_GameData", "requestLayoutPartData", e);
            }
        });
    }

    public static void onRequestLayoutDataSuccess(String response, PartLayoutCallback callback) {
        // Without a callback the reply is not parsed at all, so the order version is not updated
        // either.
        if (callback == null) return;
        if (TextUtils.isEmpty(response)) {
            callback.onPartInvalid(new RuntimeException("Response was empty."));
            return;
        }
        try {
            GetLayoutRes data = new Gson().fromJson(response, GetLayoutRes.class);
            // A part reply only updates the order version: it caches no game data and writes no
            // file. The callback runs before setOrderVersion, and an exception from it also
            // reaches the catch, which then calls onPartInvalid.
            if (data != null && !data.isNotSuccessful()) {
                List<CubeLayoutInfo> layoutInfoList = data.getLayout();
                if (!SdkUtils.isEmpty(layoutInfoList)) {
                    callback.onPartLayoutUpdated(layoutInfoList);
                    setOrderVersion(data.getOrderVersion());
                    return;
                } else {
                    callback.onPartInvalid(new RuntimeException("The data was invalid."));
                }
            } else {
                callback.onPartInvalid(new RuntimeException("The request was failed."));
            }
        } catch (Exception e) {
            callback.onPartInvalid(e);
            LogUtil.instance.e("CubeModel", "onRequestLayoutDataSuccess", e);
        }
    }

    /**
     * 设置游戏顺序版本号
     * @param version 版本号
     */
    public static void setOrderVersion(int version) {
        // The preference is written only on change. For example, 5 followed by 5 writes once, and
        // a later 0 is stored and makes getOrderVersion reread the preference.
        if (orderVersion != version) {
            orderVersion = version;
            SdkUtils.putPrefInt("sp_sdk_cube_order_version", version);
        }
    }

    public static int getOrderVersion() {
        // A value of 0 or below counts as unset, so the preference is read on each call until a
        // positive version arrives.
        if (orderVersion > 0) {
            return orderVersion;
        } else {
            orderVersion = SdkUtils.getPrefInt("sp_sdk_cube_order_version", 0);
            return orderVersion;
        }
    }

    /**
     * 获取布局缓存文件路径
     * @param sceneId 场景id
     * @return 文件路径
     */
    public static String getCacheFilePath(String sceneId) {
        File fileDir = SdkUtils.getAppFilesDir(AppContext.get());
        // Returns an empty path when there is no files directory. Otherwise sceneId "main" gives
        // layout_main.cache, and a null sceneId gives layout_null.cache, since %s prints null.
        if (fileDir == null) return "";
        String fileName = String.format("layout_%s.cache", sceneId);
        return FileUtils.withSeparator(fileDir.getPath()) + fileName;
    }

    /**
     * 布局回调
     */
    public interface LayoutListener {

        /**
         * 获取布局异常或数据无效
         */
        void onLayoutError();

        /**
         * 成功获取布局数据
         * @param data 布局数据
         */
        void onLayout(List<CubeLayoutInfo> data);

    }

    /**
     * Callback for requestGameInfo. onSuccess receives the cloned games; onFailure covers network
     * errors, unusable replies and exceptions, including one thrown after onSuccess has run.
     */
    public interface GameInfoCallback {
        /**
         * 获取游戏信息失败或数据无效
         */
        void onFailure();

        /**
         * 获取游戏信息成功
         * @param games 游戏列表
         */
        void onSuccess(List<GameInfo> games);
    }


    /**
     * Callback for requestPartLayout. onPartInvalid receives the network error, the parse
     * exception or a RuntimeException saying why the reply was rejected.
     */
    public interface PartLayoutCallback {

        void onPartLayoutUpdated(List<CubeLayoutInfo> data);

        void onPartInvalid(Throwable e);
    }

}
