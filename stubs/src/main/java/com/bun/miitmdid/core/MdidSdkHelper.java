// Stand-in for the MSA device-id SDK (MdidSdkHelper): answers with ids derived from the device's ANDROID_ID.
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MdidSdkHelper {

    /** Returns 0 after handing the ids to the listener at once (the real SDK may answer later). */
    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        final String seed = (androidId != null ? androidId : Build.FINGERPRINT) + context.getPackageName();
        listener.OnSupport(true, new IdSupplier() {
            public boolean isSupported() {
                return true;
            }

            public String getOAID() {
                return id("oaid");
            }

            public String getVAID() {
                return id("vaid");
            }

            public String getAAID() {
                return id("aaid");
            }

            String id(String kind) {
                return UUID.nameUUIDFromBytes((kind + seed).getBytes(StandardCharsets.UTF_8)).toString();
            }
        });
        return 0;
    }
}
