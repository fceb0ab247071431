package app.net.callback;

import okhttp3.Call;
import sdk.core.common.http.listener.OnHttpListener;

/**
 * Receives a request's results. Callers use several names; each forwards to the next
 * (onResult -> onSuccess -> onSucceed -> handleResponseData, onFail -> onError), so whichever name a
 * screen overrides is reached.
 */
public interface HttpResultListener<T> extends OnHttpListener<T> {

    default void onResult(T result) {
        onSuccess(result);
    }

    default void onSuccess(T result) {
        onSucceed(result);
    }

    @Override
    default void onSucceed(T result) {
        handleResponseData(result);
    }

    default void handleResponseData(T result) {
    }

    @Override
    default void onFail(Exception e) {
        onError(e);
    }

    default void onError(Exception e) {
    }

    default void onRequestStart(Call call) {
    }

    default void onRequestEnd(Call call) {
    }
}
