package app.common;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdConfig;

/**
 * Builds the Pangle ad SDK config: app id and the app's label as its name.
 */
public class AdLauncher {
    public static TTAdConfig buildAdConfig(Application application) {
        return new TTAdConfig.Builder()
                .appId("YOUR_TT_APP_ID")
                .appName(application.getApplicationInfo().loadLabel(application.getPackageManager()).toString())
                .debug(false)
                .build();
    }
}
