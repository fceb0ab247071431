/*
 * Request for android_video/getaward with a video id and channel; it carries the same fields as
 * ApiVideoIsWatch but targets the award path.
 */
package com.app.soudui.net.request.video;

import common.network.http.client.config.RequestApi;

public class ApiVideoGetAward implements RequestApi {
    public ApiVideoGetAward setInfo(String videoid, String video_channel) {
        this.videoid = videoid;
        this.video_channel = video_channel;
        return this;
    }
    public String videoid;
    public String video_channel;

    @Override
    public String getApi() {
        return "android_video/getaward";
    }
}
