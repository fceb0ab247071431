package app.session;

import android.os.Build;

import org.json.JSONObject;

import sdk.util.AppContext;

/** The request parameters every game-box call carries. */
public class RequestParams {

    /** Builds the "common" object: app, device and SDK facts. */
    public static class CommonParamsBuilder {
        public JSONObject build() {
            JSONObject json = new JSONObject();
            try {
                json.put("app_id", AppContext.getAppId());
                json.put("device_id", AppContext.getDeviceId());
                json.put("os_ver", Build.VERSION.SDK_INT);
                json.put("sdk_ver", AdSdk.getSdkVersion());
            } catch (Exception ignored) {
            }
            return json;
        }
    }
}
