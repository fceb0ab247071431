// Stand-in for the DuoYou device-id SDK (DyIdApi): a device id derived from ANDROID_ID, and a risk check that answers "no risk".
package com.duoyou.dyid.sdk.openapi;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DyIdApi {
    public static final DyIdApi API = new DyIdApi();
    public Context context;
    public String appId;
    public String oaid = "";

    public static DyIdApi getApi() {
        return API;
    }

    public void init(Context context, String appId, String appSecret) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    public void setOAID(Context context, String oaid) {
        this.oaid = oaid == null ? "" : oaid;
    }

    public String getDeviceId(Context context) {
        Context c = context != null ? context : this.context;
        String androidId = c == null ? null : Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = "dyid" + (androidId != null ? androidId : Build.FINGERPRINT);
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    /** Answers on the main thread with code 0 (done) and risk status 0 (no risk). */
    public void checkRisk(final OnRiskCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onRiskCallback(0, 0));
    }
}
