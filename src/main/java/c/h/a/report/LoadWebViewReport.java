/*
 * Web-view load report. The constructor seeds op, error code, network, x5, game name, URL and
 * error detail with defaults. The static report method builds a fresh instance, overwrites op,
 * game name, URL and x5, and sends it.
 */
package c.h.a.report;

import sdk.util.AppContext;
import sdk.util.SdkUtils;

public class LoadWebViewReport extends BaseReport{

    public LoadWebViewReport() {
        super("gamemoneysdk_load_web_view");
        setOp(0);
        putString("error_code", "");
        // The network is read once at construction and narrowed to a byte.
        byte networkType = (byte) SdkUtils.getNetworkType(AppContext.getContext());
        values.put("network", String.valueOf(networkType));
        setX5(false);
        putString("game_name", "");
        putString("url", "");
        putString("error_detail", "");
    }

    public final LoadWebViewReport setOp(int op) {
        values.put("op", String.valueOf(op));
        return this;
    }

    public final LoadWebViewReport setErrorCode(String errorCode) {
        putString("error_code", errorCode);
        return this;
    }

    public final LoadWebViewReport setX5(boolean x5) {
        // Stores "1" for true and "0" for false.
        values.put("x5", String.valueOf(x5 ? 1 : 0));
        return this;
    }

    public final LoadWebViewReport setErrorDetail(String error) {
        putString("error_detail", error);
        return this;
    }

    public static void report(int op, String gameName, String gameUrl, boolean x5) {
        BaseReport report = new LoadWebViewReport();
        report.values.put("op", String.valueOf(op));

        // A null name or URL keeps the empty default from the constructor, so the key is still
        // sent.
        report.putString("game_name", gameName);
        report.putString("url", gameUrl);
        report.values.put("x5", String.valueOf(x5 ? 1 : 0));

        report.send();
    }
}
