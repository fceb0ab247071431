/*
 * Holds web URLs. baseUrl comes from the app.web.host system property or a default, and indexUrl
 * appends the index route to it once, at class load, so later changes to baseUrl do not reach
 * indexUrl.
 */
package app.config;

import app.common.text.util.StringUtils;

/**
 * 存放url的地方
 */

public class UrlConfig {
    public static String baseUrl = System.getProperty("app.web.host", "http://web.example/");

    public static String indexUrl = StringUtils.concat(new StringBuilder(), baseUrl ,
            "index.html#/");

}
