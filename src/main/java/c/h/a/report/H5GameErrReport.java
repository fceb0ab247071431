/*
 * Builds and sends one error report for an H5 game page on each call. The report holds the upload
 * time in seconds, the network type, the URL, the error code and the message.
 */
package c.h.a.report;

import sdk.util.AppContext;
import sdk.util.SdkUtils;

public class H5GameErrReport extends BaseReport {

    public H5GameErrReport() {
        super("gamemoneysdk_sdk_business_h5game_errmsg");
    }

    public static void report(String gameUrl, int errorCode, String errorMsg) {
        BaseReport report = new H5GameErrReport();
        // Milliseconds divided by 1000 give whole seconds, so 12345678 becomes 12345.
        long uptime = System.currentTimeMillis() / 1000;
        report.values.put("uptime2", String.valueOf(uptime));

        byte networkType = (byte) SdkUtils.getNetworkType(AppContext.getContext());
        report.values.put("network", String.valueOf(networkType));
        report.putString("url", gameUrl);
        report.values.put("errcode", String.valueOf(errorCode));
        // A null URL or message is left out of the map.
        report.putString("errmsg", errorMsg);

        report.send();
    }
}
