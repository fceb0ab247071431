/*
 * Resolves the base address for each backend group (common, comment, static, core, report, ad) and
 * appends endpoint paths to it. Each address comes from a three-level fallback in getBaseUrl: a
 * value set through the setters, then the value DataPreference returns, then a default read from
 * system properties when the class loads. The setter-backed fields are static, so a value set
 * through any instance is seen by every instance. needAliAuth checks URLs against the shared
 * authHosts list.
 */
package com.draralio.sdk.data.net;

import android.text.TextUtils;

import com.draralio.sdk.common.util.FSString;
import com.draralio.sdk.data.DataPreference;

import java.util.ArrayList;
import java.util.List;

public class YLCloudUrls implements IUrls {
    /**
     * Six defaults read the same app.video.host property, so setting it moves all of them
     * together; the report and ad defaults each have their own property.
     */
    public static final String COMMON_BASE_URL = System.getProperty("app.video.host", "http://openapi.videosdk.example");
    public static final String COMMENT_BASE_URL = System.getProperty("app.video.host", "http://openapi.videosdk.example");
    public static final String STATIC_BASE_URL = System.getProperty("app.video.host", "http://openapi.videosdk.example");
    public static final String ALPHA = System.getProperty("app.video.host", "http://openapi.videosdk.example");
    public static final String CONFIG_URL = System.getProperty("app.video.host", "http://openapi.videosdk.example");
    public static final String CORE_BASE_URL = System.getProperty("app.video.host", "http://openapi.videosdk.example");
    public static final String REPORT_BASE_URL = System.getProperty("app.video.report.host", "http://data.videosdk.example");
    public static final String AD_BASE_URL = System.getProperty("app.video.ad.host", "https://show.videosdk.example");

    /**
     * Static and null until the matching setter runs; getBaseUrl then prefers them over saved and
     * default values.
     */
    public static String COMMON_URL;
    public static String COMMENT_URL;
    public static String STATIC_URL;
    public static String CORE_URL;
    public static String REPORT_URL;
    public static String AD_URL;
    /**
     * Starts empty and nothing in this class adds to it, so needAliAuth returns false until other
     * code fills it.
     */
    public static final List<String> authHosts = new ArrayList<>();

    @Override
    public void setCoreUrl(String coreUrl) {
        CORE_URL = coreUrl;
    }

    @Override
    public void setCommentUrl(String value) {
        COMMENT_URL = value;
    }

    @Override
    public void setCommonUrl(String commonUrl) {
        COMMON_URL = commonUrl;
    }

    @Override
    public void setReportUrl(String reportUrl) {
        REPORT_URL = reportUrl;
    }

    @Override
    public void setAdUrl(String adUrl) {
        AD_URL = adUrl;
    }

    @Override
    public void setStaticUrl(String staticUrl) {
        STATIC_URL = staticUrl;
    }

    //优先使用自定义地址，其次使用本地保存的地址，最后使用默认地址
    private String getBaseUrl(String customUrl, String baseUrl, String urlFromSp) {
        // baseUrl is returned unchecked, so the default is used only when both the custom and
        // saved values fail FSString.legal; with the custom value unset and a legal saved value,
        // the saved value wins.
        if (FSString.legal(customUrl)) {
            return customUrl;
        } else if (FSString.legal(urlFromSp)) {
            return urlFromSp;
        } else {
            return baseUrl;
        }
    }

    @Override
    public String getCommonUrl(Path commonPath) {
        String preBaseUrl = getBaseUrl(COMMON_URL, COMMON_BASE_URL, DataPreference.getCommonUrl());
        return new StringBuilder(preBaseUrl).append(commonPath.getPath()).toString();
    }

    @Override
    public String getCommentUrl(Path commentPath) {
        String preBaseUrl = getBaseUrl(COMMENT_URL, COMMENT_BASE_URL, DataPreference.getCommentUrl());
        return new StringBuilder(preBaseUrl).append(commentPath.getPath()).toString();
    }

    @Override
    public String getStaticUrl(Path staticPath) {
        String preBaseUrl = getBaseUrl(STATIC_URL, STATIC_BASE_URL, DataPreference.getStaticUrl());
        return new StringBuilder(preBaseUrl).append(staticPath.getPath()).toString();
    }

    @Override
    public String getReportBaseUrl() {
        return getBaseUrl(REPORT_URL, REPORT_BASE_URL, DataPreference.getReportUrl());
    }

    @Override
    public String getConfigUrl() {
        // Unlike the other getters, no setter or saved value applies here; the result is always
        // the system-property default.
        return CONFIG_URL;
    }

    @Override
    public String getCoreUrl(Path corePath) {
        String preBaseUrl = getBaseUrl(CORE_URL, CORE_BASE_URL, DataPreference.getCoreUrl());
        return new StringBuilder(preBaseUrl).append(corePath.getPath()).toString();
    }

    @Override
    public String getAdUrl(String path) {
        String adBaseUrl = getBaseUrl(AD_URL, AD_BASE_URL, DataPreference.getAdUrl());
        // Same concatenation as the Path-based getters, but the caller supplies a raw path string.
        return adBaseUrl + path;
    }

    @Override
    public boolean needAliAuth(String url) {
        if (TextUtils.isEmpty(url)) return false;
        // Substring match: a URL matches if any registered host appears anywhere in it, including
        // in its path or query.
        for (String host : authHosts) if (url.contains(host)) return true;
        return false;
    }
}
