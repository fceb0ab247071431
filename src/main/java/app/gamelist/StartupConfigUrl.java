/*
 * Startup config endpoint, built once at class initialization from AppContext.getBaseUrl(), so
 * later base URL changes are not reflected.
 */
package app.gamelist;

import sdk.util.AppContext;

public class StartupConfigUrl {
    public static final String url = AppContext.getBaseUrl() + "/xyx_sdk/config/startup/params";
}
