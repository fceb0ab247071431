// Stand-in for the video SDK's saved hosts (its preferences): none is saved here, so the custom or default host is used.
package com.draralio.sdk.data;

public class DataPreference {
    public static String commonUrl, commentUrl, staticUrl, reportUrl, coreUrl, adUrl;

    public static String getCommonUrl() {
        return commonUrl;
    }

    public static String getCommentUrl() {
        return commentUrl;
    }

    public static String getStaticUrl() {
        return staticUrl;
    }

    public static String getReportUrl() {
        return reportUrl;
    }

    public static String getCoreUrl() {
        return coreUrl;
    }

    public static String getAdUrl() {
        return adUrl;
    }
}
