// Stand-in for the video SDK's HTTP client: a GET with the params as query, the JSON answer parsed into the
// callback's entity type and handed over on the main thread (code 0 is success, anything else an error).
package com.draralio.sdk.common.net;

import android.os.Handler;
import android.os.Looper;

import com.draralio.sdk.data.net.YLCallBack;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class YLCommonRequest {
    public static final YLCommonRequest request = new YLCommonRequest();
    public final OkHttpClient client = new OkHttpClient();
    public final Handler main = new Handler(Looper.getMainLooper());

    public <T> void requestGet(String url, Map<String, String> params, final YLCallBack<T> callBack) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            callBack.onError(0, "0", "bad url " + url);
            return;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        client.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(() -> callBack.onError(-1, "-1", String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                final int http = response.code();
                final BaseEntity entity;
                try {
                    entity = new Gson().fromJson(body, entityType(callBack));
                } catch (RuntimeException e) {
                    main.post(() -> callBack.onError(http, String.valueOf(http), "bad answer"));
                    return;
                }
                main.post(() -> {
                    if (http == 200 && entity != null && entity.code == 0) {
                        callBack.onSuccess((T) entity);
                    } else {
                        callBack.onError(http, entity == null ? "" : String.valueOf(entity.code), entity == null ? "" : entity.msg);
                    }
                });
            }
        });
    }

    static Type entityType(Object callBack) {
        for (Type type : callBack.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == YLCallBack.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return BaseEntity.class;
    }
}
