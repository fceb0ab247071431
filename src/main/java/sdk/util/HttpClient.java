/*
 * Sends the game box's HTTP requests through one shared OkHttp client and delivers each outcome on
 * the main thread. The asynchronous post and get overloads build a request, replace its headers
 * when some are given, and enqueue it; a 2xx body goes to all three success methods of the
 * callback, and a transport error, non-2xx status or body read failure goes to all three failure
 * methods. postSync blocks and throws instead.
 */
package sdk.util;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The game box's HTTP calls (OkHttp); results are handed to the callback on the main thread. */
public class HttpClient {

    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType JSON_TYPE = MEDIA_TYPE;
    public static final MediaType FORM_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    /**
     * One client for all calls, so its connection pool and dispatcher are shared.
     */
    static final OkHttpClient CLIENT = new OkHttpClient();

    /** One result, under the names the game box's callbacks use. */
    public interface HttpCallback {
        /**
         * Every method is a no-op by default, so a callback overrides only the names it listens
         * on.
         */
        default void onResponse(String response) { }

        default void onSuccess(String response) { }

        default void onReportSuccess(String response) { }

        default void onError(Throwable e) { }

        default void onFailure(Throwable e) { }

        default void onReportFailure(Throwable e) { }
    }

    public static String newRequestId() {
        return UUID.randomUUID().toString();
    }

    public static Headers buildHeaders(String nonce) {
        return new Headers.Builder().add("X-Request-Id", nonce).add("X-App-Id", AppContext.getAppId()).build();
    }

    public static Headers sign(String body) {
        // Example: an empty body has hash 0 and gives "0", as does null; a negative hash prints as
        // eight hex digits of its two's complement, e.g. -1 as "ffffffff".
        return new Headers.Builder().add("X-Sign", Integer.toHexString(body == null ? 0 : body.hashCode())).build();
    }

    public static void post(String url, Headers headers, RequestBody body, HttpCallback callback) {
        Request.Builder builder = new Request.Builder().url(url).post(body);
        if (headers != null) {
            builder.headers(headers);
        }
        enqueue(builder.build(), callback);
    }

    public static void post(String url, RequestBody body, HttpCallback callback) {
        post(url, null, body, callback);
    }

    public static void post(String url, Map<String, Object> params, HttpCallback callback) {
        // The map is turned into JSON with Gson and sent with the JSON media type.
        post(url, null, RequestBody.create(JSON_TYPE, SdkUtils.toJson(params)), callback);
    }

    public static void get(String url, Headers headers, HttpCallback callback) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            builder.headers(headers);
        }
        enqueue(builder.build(), callback);
    }

    /** Blocking POST of a JSON text; the body of a 2xx answer, else an IOException. */
    public static String postSync(String url, Headers headers, String json) throws IOException {
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(JSON_TYPE, json));
        if (headers != null) {
            builder.headers(headers);
        }
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body().string();
        }
    }

    static void enqueue(Request request, final HttpCallback callback) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The try closes the response on every path, including the non-2xx early return.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        fail(callback, new IOException("HTTP " + r.code()));
                        return;
                    }
                    // The body is read here on OkHttp's worker thread, before the hop to the main
                    // thread, because it can't be read once the response is closed.
                    final String text = r.body().string();
                    ThreadUtils.runOnMain(() -> {
                        callback.onResponse(text);
                        callback.onSuccess(text);
                        callback.onReportSuccess(text);
                    });
                } catch (IOException e) {
                    fail(callback, e);
                }
            }
        });
    }

    /**
     * Runs on whatever thread saw the failure and moves the callbacks to the main thread.
     */
    static void fail(final HttpCallback callback, final Throwable e) {
        ThreadUtils.runOnMain(() -> {
            callback.onError(e);
            callback.onFailure(e);
            callback.onReportFailure(e);
        });
    }
}
