package app.common;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.LifecycleOwner;

import app.http.HttpCallback;
import app.util.AppInfoUtils;
import common.library.network.http.request.ApiRequest;
import core.app.base.net.request.ApiCall;

import com.app.soudui.net.bean.HttpData;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Uploads the pictures at paths to the API server one after another (android_upload/image, the
 * file as base64 with its name) and collects the URLs it answers in uploadedPaths.
 */
public class PicUploader {
    public final Activity activity;
    public core.sdk.app.manager.upload.UploadCallback callback;
    public String[] paths;
    public String[] uploadedPaths;

    /** The result as the task screens know it; a failure is shown as a toast unless overridden. */
    public interface UploadCallback extends core.sdk.app.manager.upload.UploadCallback {
        @Override
        default void onError(String msg) {
            AppInfoUtils.showToast(msg);
        }

        @Override
        default void onSuccess(String... urls) {
        }
    }

    public PicUploader(Activity activity) {
        this.activity = activity;
    }

    /** Uploads paths[index] and those after it, then hands all the URLs to callback. */
    public void upload(int index) {
        if (index >= paths.length) {
            callback.onSuccess(uploadedPaths);
            return;
        }
        if (TextUtils.isEmpty(paths[index])) {
            uploadedPaths[index] = "";
            upload(index + 1);
            return;
        }
        ApiUploadPic api = new ApiUploadPic();
        File file = new File(paths[index]);
        try {
            api.file = Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            callback.onError("图片读取失败：" + file.getName());
            return;
        }
        api.name = file.getName();
        ApiCall.with((LifecycleOwner) activity).api(api).request(new HttpCallback<HttpData<JSONObject>>(null) {
            @Override
            public void onSuccess(HttpData<JSONObject> result) {
                uploadedPaths[index] = result.data.optString("url");
                upload(index + 1);
            }

            @Override
            public void onError(Exception e) {
                callback.onError(e.getMessage());
            }
        });
    }

    public static class ApiUploadPic implements ApiRequest {
        public String name;
        public String file;

        @Override
        public String getApi() {
            return "android_upload/image";
        }
    }
}
