// Stand-in for the video SDK's host table contract, which YLCloudUrls fills.
package com.draralio.sdk.data.net;

public interface IUrls {
    void setCoreUrl(String url);

    void setCommentUrl(String url);

    void setCommonUrl(String url);

    void setReportUrl(String url);

    void setAdUrl(String url);

    void setStaticUrl(String url);

    String getCommonUrl(Path path);

    String getCommentUrl(Path path);

    String getStaticUrl(Path path);

    String getReportBaseUrl();

    String getConfigUrl();

    String getCoreUrl(Path path);

    String getAdUrl(String path);

    boolean needAliAuth(String url);
}
