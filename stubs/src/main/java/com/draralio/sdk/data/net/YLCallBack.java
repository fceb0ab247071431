// Stand-in for the video SDK's request callback: the parsed entity, or an error.
package com.draralio.sdk.data.net;

public interface YLCallBack<T> {
    void onSuccess(T data);

    void onError(int code, String errorCode, String message);
}
