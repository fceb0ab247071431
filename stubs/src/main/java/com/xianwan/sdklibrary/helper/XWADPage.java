// Stand-in for the XianWan offer-wall SDK's XWADPage: jumpToAD would open the SDK's own screen; here it keeps the page config it was asked for.
package com.xianwan.sdklibrary.helper;

public class XWADPage {
    /** The config of the last jump. */
    public static XWADPageConfig lastConfig;

    public static void jumpToAD(XWADPageConfig config) {
        lastConfig = config;
    }
}
