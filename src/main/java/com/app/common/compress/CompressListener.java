package com.app.common.compress;

/**
 * The result of one compression, on the main thread.
 */
public interface CompressListener {
    default void onSuccess(String path) {
    }

    void onError(Throwable e);
}
