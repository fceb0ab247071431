/*
 * Builds and sends POST requests through a shared OkHttp client held in a store singleton,
 * retrying I/O failures and delivering parsed results to an HttpCallback. The API object must be
 * set before request runs, since buildRequest reads its host, path, body type and fields.
 * Parameters and headers start as copies of the store's globals, then the object's fields add to
 * or remove from them; the body is form or JSON by the object's type, else the server's. A
 * Delivery callback parses responses through the store's handler and posts the outcome through the
 * store's strategy unless the owner is destroyed.
 */
package core.app.base.net.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import app.http.HttpCallback;
import app.lib.kit.http.LocalStore;
import app.net.request.HttpRequest;
import common.library.network.http.annotation.Header;
import common.library.network.http.annotation.SqlDownloadCacheListener;
import common.library.network.http.model.RequestType;
import common.library.network.http.request.ApiRequest;
import common.network.http.client.model.BodyType;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A POST request bound to an owner. The API object (set under any of its names) gives the path
 * and, through its public fields, the parameters; the global parameters and headers of LocalStore
 * are added. The request always runs asynchronously (also under the name execute); the callback
 * runs on the main thread and is skipped once the owner is destroyed.
 */
public class ApiCall {

    /**
     * Content type for JSON bodies; form bodies carry OkHttp's own form content type.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final LifecycleOwner owner;
    public ApiRequest api;

    public ApiCall(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static ApiCall with(LifecycleOwner owner) {
        // Returns an HttpRequest through the ApiCall type, so callers get that subclass's
        // behaviour.
        return new HttpRequest(owner);
    }

    public ApiCall api(ApiRequest api) {
        this.api = api;
        return this;
    }

    /**
     * Each setter below only forwards to api and returns this for chaining; the last one called
     * before request wins.
     */
    public ApiCall setApi(ApiRequest api) {
        return api(api);
    }

    public ApiCall setRequest(ApiRequest api) {
        return api(api);
    }

    public ApiCall setParams(ApiRequest api) {
        return api(api);
    }

    public ApiCall withApi(ApiRequest api) {
        return api(api);
    }

    public ApiCall addRequest(ApiRequest api) {
        return api(api);
    }

    public ApiCall send(ApiRequest api) {
        return api(api);
    }

    /**
     * send(callback), execute and enqueue each just forward to request.
     */
    public void send(HttpCallback callback) {
        request(callback);
    }

    public void execute(HttpCallback callback) {
        request(callback);
    }

    public void enqueue(HttpCallback callback) {
        request(callback);
    }

    @SuppressWarnings("unchecked")
    public void request(HttpCallback callback) {
        LocalStore store = LocalStore.getInstance();
        // buildRequest runs on the calling thread, so reflection and body serialisation happen
        // before the call is queued; an unset api throws NullPointerException here.
        Call call = store.client.newCall(buildRequest(store));
        // onRequestStart is posted through the store's strategy rather than called inline.
        store.strategy.post(() -> callback.onRequestStart(call));
        // The retry budget is read from the store once per request and counted down inside this
        // Delivery.
        call.enqueue(new Delivery(store, callback, dataType(callback), store.retryCount));
    }

    Request buildRequest(LocalStore store) {
        // A request's own host replaces both the server host and path; otherwise the URL is server
        // host + server path + getApi(), joined with no separator added.
        String host = api.getHost() != null ? api.getHost() : store.server.getHost() + store.server.getPath();
        // Copies, so per-request changes never alter the store's global maps; LinkedHashMap keeps
        // insertion order.
        Map<String, Object> params = new LinkedHashMap<>(store.params);
        Map<String, String> headers = new LinkedHashMap<>(store.headers);
        // Walks up the class chain so inherited fields count too; when a subclass and superclass
        // field share a name, the superclass one is read later and overwrites it.
        for (Class<?> c = api.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Static, transient and synthetic fields, such as an inner class's reference to
                // its outer instance, are never sent.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                boolean header = field.isAnnotationPresent(Header.class);
                // The removal marker works on non-public fields and whatever their value, and that
                // field itself is never sent; with @Header it removes a global header, otherwise a
                // global parameter.
                if (field.isAnnotationPresent(SqlDownloadCacheListener.class)) {
                    (header ? headers : params).remove(field.getName());
                    continue;
                }
                // Only public fields become parameters or headers.
                if (!Modifier.isPublic(mod)) {
                    continue;
                }
                Object value;
                try {
                    field.setAccessible(true);
                    value = field.get(api);
                } catch (IllegalAccessException e) {
                    // A field that still cannot be read is skipped rather than failing the
                    // request.
                    continue;
                }
                // A null field is left out, so a global parameter of the same name keeps its
                // value; a non-null field overrides it.
                if (value == null) {
                    continue;
                }
                if (header) {
                    headers.put(field.getName(), String.valueOf(value));
                } else {
                    // Parameters keep their Java type, so a JSON body sends numbers and booleans
                    // as such, while headers are always text.
                    params.put(field.getName(), value);
                }
            }
        }
        RequestType type = api.getType();
        // A request's own type wins; otherwise the server's BodyType decides, and anything other
        // than FORM, including null, means JSON.
        boolean form = type != null ? type == RequestType.FORM : store.server.getType() == BodyType.FORM;
        RequestBody body;
        if (form) {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getValue() != null) {
                    // Form values are converted with String.valueOf, so a list value is sent as
                    // its toString text.
                    builder.add(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            body = builder.build();
        } else {
            body = RequestBody.create(JSON, new Gson().toJson(params));
        }
        // Always POST, whatever the body type.
        Request.Builder builder = new Request.Builder().url(host + api.getApi()).post(body);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder.build();
    }

    /** The X of a callback declared as HttpCallback<HttpData<X>>, else null (the handler then takes the path's type). */
    static Type dataType(HttpCallback callback) {
        // Walks up from the callback's runtime class to the class that directly extends a
        // parameterized HttpCallback; an anonymous new HttpCallback<HttpData<User>>() yields User.
        for (Class<?> c = callback.getClass(); c != HttpCallback.class && c != null; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType && ((ParameterizedType) sup).getRawType() == HttpCallback.class) {
                // Only the first type argument is used; a non-generic argument such as
                // HttpCallback<String> gives null, and so does a raw HttpCallback subclass.
                Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) {
                    return ((ParameterizedType) arg).getActualTypeArguments()[0];
                }
                return null;
            }
        }
        return null;
    }

    boolean ownerDestroyed() {
        // A null owner or lifecycle counts as alive, so the result is still delivered.
        Lifecycle lifecycle = owner == null ? null : owner.getLifecycle();
        return lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED;
    }

    /** Reads the response off the main thread, then hands the result to the callback on it. */
    class Delivery implements Callback {
        final LocalStore store;
        final HttpCallback callback;
        final Type type;
        /**
         * Mutable because this same Delivery is reused for every retried clone, so the count is
         * shared across attempts.
         */
        int retries;

        Delivery(LocalStore store, HttpCallback callback, Type type, int retries) {
            this.store = store;
            this.callback = callback;
            this.type = type;
            this.retries = retries;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Post-decrement: with retryCount 2 a request gets two retries, three attempts in all,
            // before the error is delivered; a cancelled call is never retried.
            if (retries-- > 0 && !call.isCanceled()) {
                // An OkHttp call runs only once, so each retry enqueues a clone with this same
                // Delivery after retryTime; onRequestEnd later receives that last clone, not the
                // first call.
                store.strategy.postDelayed(() -> call.clone().enqueue(this), store.retryTime);
                return;
            }
            deliver(call, null, e);
        }

        @Override
        public void onResponse(Call call, Response response) {
            Object result = null;
            Exception error = null;
            try {
                // The body is read fully here, off the main thread; a missing body becomes an
                // empty string.
                String body = response.body() == null ? "" : response.body().string();
                // Every status code goes to the handler, which decides what counts as success; its
                // exceptions, like read errors, become the delivered error.
                result = store.handler.requestSucceed(api, type, response.code(), body);
            } catch (Exception e) {
                error = e;
            } finally {
                // Closing in finally releases the connection even when reading or parsing fails.
                response.close();
            }
            deliver(call, result, error);
        }

        @SuppressWarnings("unchecked")
        void deliver(Call call, Object result, Exception error) {
            // The outcome and onRequestEnd run in one posted task, so onRequestEnd always follows
            // onSuccess or onError and is skipped with them once the owner is destroyed.
            store.strategy.post(() -> {
                if (ownerDestroyed()) {
                    return;
                }
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(error);
                }
                callback.onRequestEnd(call);
            });
        }
    }
}
