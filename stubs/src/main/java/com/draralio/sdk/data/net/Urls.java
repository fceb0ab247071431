// Stand-in for the video SDK's URL builder: the tree's YLCloudUrls makes each URL.
package com.draralio.sdk.data.net;

public class Urls {
    public static IUrls urls = new YLCloudUrls();

    public static String getCommonUrl(Path path) {
        return urls.getCommonUrl(path);
    }

    public static String getStaticUrl(Path path) {
        return urls.getStaticUrl(path);
    }

    public static String getCoreUrl(Path path) {
        return urls.getCoreUrl(path);
    }
}
