/*
 * Decodes response bodies for the HTTP layer. requestSucceed returns a signed request's body as
 * plain text after a status check. Any other body must be a JSON envelope: its data member is cut
 * out, the rest is read into HttpData with the configured Gson, and the code is checked. data is
 * then converted to the callback's type or, failing that, to the type typeOfPath finds in
 * DATA_TYPES. DATA_TYPES is filled once in the static block and only read afterwards.
 */
package com.app.soudui.net;

import android.app.Application;

import com.app.common.net.exception.ResultException;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.json.DoubleTypeAdapter;
import com.app.soudui.net.json.FloatTypeAdapter;
import com.app.soudui.net.json.IntegerTypeAdapter;
import com.app.soudui.net.json.ListTypeAdapter;
import com.app.soudui.net.json.LongTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.library.network.http.request.ApiRequest;
import common.library.network.http.request.SignedApiRequest;

/**
 * Turns a response body into what the callbacks receive: the raw text for third-party requests,
 * otherwise an HttpData whose data has the type the callback declares (HttpCallback<HttpData<X>>)
 * or, for raw callbacks, the bean its callers cast it to (by path). Without either, a JSON object
 * becomes a JSONObject, an array a JSONArray, a value its text. A code other than 200 or an
 * unreadable body fails with a ResultException carrying the server's message.
 */
public class RequestHandler {

    /**
     * Compared with the envelope's code field, not with the HTTP status.
     */
    public static final int CODE_SUCCESS = 200;

    /** Bean of data per path, for callbacks that cast data without a type argument; "[]" = list of. */
    static final Map<String, String> DATA_TYPES = new HashMap<>();

    static {
        // Names are resolved with Class.forName, so moving or renaming a bean makes typeOfPath
        // return null for its path, and the data then falls back to its JSON shape.
        String bean = "com.app.soudui.net.bean.";
        DATA_TYPES.put("android_user/publish_upgrade", bean + "AppNewVersionData");
        DATA_TYPES.put("android_channel/index", bean + "ChannelBean");
        DATA_TYPES.put("android_feedback/detail", bean + "FeedbackDetailData");
        DATA_TYPES.put("android_feedback/index", bean + "FeedbackListData");
        DATA_TYPES.put("user/indexNew", bean + "TabMineData");
        DATA_TYPES.put("android_notice/index", bean + "MsgListData");
        DATA_TYPES.put("android_notice/detail", bean + "MsgDetailBean");
        DATA_TYPES.put("hongbao/index_new", bean + "NewHBEntity");
        DATA_TYPES.put("hongbao/reward_new", bean + "NewHBRewardEntity");
        DATA_TYPES.put("android_newhongbao/index", bean + "NewUserHBData");
        DATA_TYPES.put("android_ranking/week", bean + "WeekRankingData");
        DATA_TYPES.put("android_sign/index", bean + "DailyWelfareData");
        DATA_TYPES.put("android_new_cpa/detail", bean + "TaskDetailData");
        DATA_TYPES.put("android_new_cpa/index", bean + "TabTaskData");
        // The only list entry: the suffix makes typeOfPath return List<TaskRecordItemBean>.
        DATA_TYPES.put("android_new_cpa/history_list", bean + "TaskRecordItemBean[]");
        DATA_TYPES.put("android_video/countdown", bean + "VideoCountDownBean");
        DATA_TYPES.put("android_login/loginmobile", bean + "LoginUserInfo");
        DATA_TYPES.put("android_login/loginwx", bean + "LoginUserInfo");
    }

    public final Application application;
    public final Gson gson;

    public RequestHandler(Application application) {
        this.application = application;
        // Each number type is registered as both primitive and boxed because Gson looks up
        // adapters by exact type; the hierarchy registration lets the List adapter cover List
        // subtypes too.
        this.gson = new GsonBuilder()
                .registerTypeAdapter(int.class, new IntegerTypeAdapter())
                .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                .registerTypeAdapter(long.class, new LongTypeAdapter())
                .registerTypeAdapter(Long.class, new LongTypeAdapter())
                .registerTypeAdapter(float.class, new FloatTypeAdapter())
                .registerTypeAdapter(Float.class, new FloatTypeAdapter())
                .registerTypeAdapter(double.class, new DoubleTypeAdapter())
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .registerTypeHierarchyAdapter(List.class, new ListTypeAdapter())
                .create();
    }

    /** type: the callback's data type, or null when it declares none. */
    public Object requestSucceed(ApiRequest api, Type type, int httpCode, String body) throws Exception {
        if (api instanceof SignedApiRequest) {
            // Only the HTTP status decides here: 204 passes, while 404 fails with the message HTTP
            // 404.
            if (httpCode / 100 != 2) {
                throw new ResultException("HTTP " + httpCode, null);
            }
            return body;
        }
        HttpData<Object> httpData;
        JsonElement data;
        try {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            // data is taken out before Gson reads the envelope, so it is not decoded as a bare
            // Object and can later be converted with the real target type.
            data = json.remove("data");
            httpData = gson.fromJson(json, new TypeToken<HttpData<Object>>() { }.getType());
        } catch (RuntimeException e) {
            // Reached for a body that is not JSON or is not an object. The HTTP status matters
            // only here: a 500 whose body is a valid envelope with code 200 still succeeds.
            throw new ResultException(httpCode / 100 == 2 ? "数据解析错误" : "HTTP " + httpCode, null);
        }
        // An envelope without a code field leaves code at 0 and so fails; the whole envelope
        // travels with the exception.
        if (httpData.code != CODE_SUCCESS) {
            throw new ResultException(httpData.message, httpData);
        }
        // Object.class is treated like no type at all, so a raw callback still gets a bean when
        // its path is mapped.
        if (type == null || type == Object.class) {
            type = typeOfPath(api.getApi());
        }
        httpData.data = convert(data, type);
        return httpData;
    }

    Object convert(JsonElement data, Type type) throws Exception {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        // The checks run in order. An explicit JSONObject or JSONArray type wins; with no type,
        // the JSON shape decides; a String type gets a primitive's text or the JSON text of
        // anything else, so {"a":1} becomes that string; every other type goes to Gson.
        if (type == JSONObject.class || (type == null && data.isJsonObject())) {
            return new JSONObject(data.toString());
        }
        if (type == JSONArray.class || (type == null && data.isJsonArray())) {
            return new JSONArray(data.toString());
        }
        if (type == null || type == String.class) {
            return data.isJsonPrimitive() ? data.getAsString() : data.toString();
        }
        return gson.fromJson(data, type);
    }

    static Type typeOfPath(String path) {
        // Returns null for an unmapped path or a missing class, and convert then works from the
        // JSON shape.
        String name = DATA_TYPES.get(path);
        if (name == null) {
            return null;
        }
        boolean list = name.endsWith("[]");
        try {
            Class<?> bean = Class.forName(list ? name.substring(0, name.length() - 2) : name);
            return list ? TypeToken.getParameterized(List.class, bean).getType() : bean;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
