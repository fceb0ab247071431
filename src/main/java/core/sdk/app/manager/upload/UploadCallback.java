package core.sdk.app.manager.upload;

/**
 * Result of uploading pictures: their URLs, in the order of the paths given (an empty path gives
 * an empty URL), or the message of the first failure.
 */
public interface UploadCallback {
    void onError(String msg);

    void onSuccess(String... urls);
}
