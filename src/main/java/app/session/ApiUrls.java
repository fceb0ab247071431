/*
 * Builds the fixed endpoint addresses for the user, task and challenge-config calls. Every
 * constant is computed once, when the interface is first loaded, so later changes to the base URL,
 * the test flag or the system properties do not reach them.
 */
package app.session;

import app.common.text.util.StringUtils;
import sdk.util.AppContext;

/**
 * 接口地址
 */
public interface ApiUrls {
    String SEND_VERIFY_CODE_URL = AppContext.getBaseUrl() + "/xyx_sdk/user/send_verify_code";
    String CHECK_MOBILE_URL = AppContext.getBaseUrl() + "/xyx_sdk/user/check_mobile";
    String LOGIN_URL = AppContext.getBaseUrl() + "/xyx_sdk/user/login";
    String BIND_URL = AppContext.getBaseUrl() + "/xyx_sdk/user/bind";
    String TOURIST_LOGIN_URL = AppContext.getBaseUrl() + "/xyx_sdk/user/tourist_login";
    String REFRESH_TOKEN_URL = AppContext.getBaseUrl() + "/xyx_sdk/user/refresh_token";
    String AUTH_LOGIN_URL = AppContext.getBaseUrl() + "/xyx_sdk/user/auth_login";
    /**
     * The four ALT constants join the base URL with the same paths as CHECK_MOBILE_URL,
     * SEND_VERIFY_CODE_URL, BIND_URL and LOGIN_URL, so each pair resolves to one address.
     */
    String CHECK_MOBILE_ALT_URL = AppContext.getBaseUrl() + "/xyx_sdk/user/check_mobile";
    String SEND_VERIFY_CODE_ALT_URL = AppContext.getBaseUrl() + "/xyx_sdk/user/send_verify_code";
    String BIND_ALT_URL = AppContext.getBaseUrl() + "/xyx_sdk/user/bind";
    String LOGIN_ALT_URL = AppContext.getBaseUrl() + "/xyx_sdk/user/login";

    /**
     * The host comes from a system property chosen by the test flag, with a built-in default when
     * the property is unset.
     */
    String TASK_STATS_URL = StringUtils
            .join(new StringBuilder(), AppContext.testEnv
                    ? System.getProperty("app.tasks.test.host", "http://tasks.test-three.example")
                    : System.getProperty("app.tasks.host", "https://tasks.service-two.example"),
                    "/aixtask/get_stats");
    /**
     * Both branches read the same static-host property; only the path segment before the file name
     * differs between test and production.
     */
    String CHALLENGE_CONFIG_URL = AppContext.testEnv
            ? System.getProperty("app.static.host", "https://static.service-two.example") + "/testconfig/challenge_config/game_challenge.json"
            : System.getProperty("app.static.host", "https://static.service-two.example") + "/h5config/challenge_config/game_challenge.json";
}
