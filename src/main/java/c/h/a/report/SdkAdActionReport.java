/*
 * Ad action report. The constructor stamps the upload time in seconds, the network type and posid
 * app_h5, then seeds the ad, page and code fields with empty or zero defaults. Chained setters
 * change single fields, and report refreshes the network, overwrites the ad and page fields and
 * sends.
 */
package c.h.a.report;

import sdk.util.AppContext;
import sdk.util.SdkUtils;

public class SdkAdActionReport extends BaseReport {

    public SdkAdActionReport() {
        super("gamemoneysdk_sdk_ad_action");
        // uptime2 is fixed when the object is built, so reusing one instance sends that same time
        // again.
        putLong("uptime2", System.currentTimeMillis() / 1000);
        setNetwork();
        putString("posid", "app_h5");
        setRawId("")
        .setAdTitle("")
        .setApName("");
        values.put("position", String.valueOf(0));
        values.put("version", String.valueOf(1));
        setAction(0);
        values.put("errcode", String.valueOf(0));
        setPageType("")
        .setPageName("")
        .setAdStyle("");
        setAdChannel("");
        putString("sdk_ver", "");
    }

    public SdkAdActionReport setNetwork() {
        int networkType = SdkUtils.getNetworkType(AppContext.getContext());
        // Unlike GameTimeReport, the full int is stored without narrowing to a byte.
        values.put("network", String.valueOf(networkType));
        return this;
    }

    public SdkAdActionReport setApName(String apName) {
        putString("apname", apName);
        return this;
    }

    public SdkAdActionReport setRawId(String rawId) {
        putString("rawid", rawId);
        return this;
    }

    public SdkAdActionReport setAdTitle(String title) {
        putString("adtitle", title);
        return this;
    }

    public SdkAdActionReport setAction(int action) {
        values.put("action", String.valueOf(action));
        return this;
    }

    public SdkAdActionReport setPageType(String pageType) {
        putString("pagetype", pageType);
        return this;
    }

    public SdkAdActionReport setPageName(String pageName) {
        putString("pagename", pageName);
        return this;
    }

    public SdkAdActionReport setAdStyle(String adStyle) {
        putString("adstyle", adStyle);
        return this;
    }

    public SdkAdActionReport setAdChannel(String adChannel) {
        putString("adchannel", adChannel);
        return this;
    }

    /**
     * action is a byte here while setAction takes an int; both are stored as decimal strings.
     * uptime2, posid, position, version, errcode and sdk_ver keep the values already in the map.
     */
    public void report(String apName, String rawId, String title, byte action, String pageType, String pageName,
            String adStyle, String adChannel) {
        // The network is read again at report time, replacing the value stored at construction.
        int networkType = SdkUtils.getNetworkType(AppContext.getContext());
        values.put("network", String.valueOf(networkType));
        putString("apname", apName);
        putString("rawid", rawId);
        putString("adtitle", title);
        values.put("action", String.valueOf(action));
        putString("pagetype", pageType);
        putString("pagename", pageName);
        putString("adstyle", adStyle);
        putString("adchannel", adChannel);

        send();
    }
}
