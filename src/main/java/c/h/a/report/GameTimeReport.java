/*
 * Game time report. setNetwork stores the network type code after narrowing it to a byte, so a
 * code above 127 would wrap to a negative value.
 */
package c.h.a.report;

import sdk.util.AppContext;
import sdk.util.SdkUtils;

public class GameTimeReport extends BaseReport {

    public GameTimeReport() {
        super("gamemoneysdk_sdk_gametime");
    }

    public GameTimeReport setNetwork() {
        byte networkType = (byte) SdkUtils.getNetworkType(AppContext.getContext());
        values.put("network", String.valueOf(networkType));
        return this;
    }
}
