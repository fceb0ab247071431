/*
 * Supplies the game-server base address, picked by the test flag once at class load, and the token
 * endpoint, whose host is read from a system property on every call.
 */
package app.session;

import sdk.util.AppContext;

public class GameServerUrls {
    public static final String BASE_URL = AppContext.testEnv
            ? System.getProperty("app.gamebox.test.host", "http://ops.test-four.example")
            : AppContext.getBaseUrl();

    public static String getTokenUrl() {
        return System.getProperty("app.billing.host", "https://billing.service-two.example") + "/v1/thirdgame/getToken";
    }
}
