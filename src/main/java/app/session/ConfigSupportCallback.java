/*
 * Parses the support-config response and stores its H5 pay URL in preferences. A missing,
 * unparsable or unsuccessful response is only logged, and network failures are ignored.
 */
package app.session;

import android.text.TextUtils;

import app.common.text.util.StringUtils;
import app.log.LogUtil;
import sdk.util.HttpClient.HttpCallback;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.gamedata.response.GetConfigSupportRes;

public final class ConfigSupportCallback implements HttpCallback {
    public void onResponse(String resp) {
        GetConfigSupportRes res = SdkUtils.fromJson(GetConfigSupportRes.class, resp);
        if (res == null || !res.isSuccessful()) {
            String msg = StringUtils.join(StringUtils.newBuilder("getConfigSupport Request "), GameDataApi.SUPPORT_URL, " error");
            LogUtil.logger.w("gamesdk_ServiceRequest", msg);
            return;
        }
        String h5PayUrl = res.getH5PayUrl();
        String msg = StringUtils.join("getConfigSupport h5PayUrl: ", h5PayUrl);
        LogUtil.logger.i("gamesdk_ServiceRequest", msg);
        // An empty URL leaves any previously stored value in place.
        if (!TextUtils.isEmpty(h5PayUrl)) {
            SdkUtils.putPrefString("h5pay_url", h5PayUrl);
        }
    }

    public void onFailure(Throwable e) {
    }
}
