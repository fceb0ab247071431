package app.http;

import app.net.callback.HttpResultListener;
import okhttp3.Call;

/**
 * Callback of one request. The request calls onRequestStart, then onSuccess or onError, then
 * onRequestEnd, on the main thread. Each hook forwards to its other names (onRequestStart -> onStart,
 * onSuccess -> onSucceed -> handleResponseData, onError -> onFail) and at the end to the listener,
 * so a subclass may override any of them. listener and resultListener are the same object.
 */
public class HttpCallback<T> {

    public HttpResultListener<T> listener;
    public HttpResultListener<T> resultListener;

    public HttpCallback(HttpResultListener<T> listener) {
        this.listener = listener;
        this.resultListener = listener;
    }

    public void onRequestStart(Call call) {
        onStart(call);
    }

    public void onStart(Call call) {
        if (listener != null) {
            listener.onRequestStart(call);
        }
    }

    public void onSuccess(T result) {
        onSucceed(result);
    }

    public void onSucceed(T result) {
        handleResponseData(result);
    }

    public void handleResponseData(T result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }

    public void onError(Exception e) {
        onFail(e);
    }

    public void onFail(Exception e) {
        if (listener != null) {
            listener.onFail(e);
        }
    }

    public void onRequestEnd(Call call) {
        if (listener != null) {
            listener.onRequestEnd(call);
        }
    }
}
