package sdk.core.common.http.listener;

/** The result listener under its other name; HttpResultListener is the full type. */
public interface OnHttpListener<T> {

    void onSucceed(T result);

    void onFail(Exception e);
}
