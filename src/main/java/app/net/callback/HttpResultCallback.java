package app.net.callback;

import app.http.HttpCallback;

/** The request callback under its other name. */
public class HttpResultCallback<T> extends HttpCallback<T> {

    public HttpResultCallback(HttpResultListener<T> listener) {
        super(listener);
    }
}
