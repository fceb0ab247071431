/*
 * Request for android_video/iswatch with a video id and channel, set together by setInfo, which
 * returns this so it can be chained.
 */
package com.app.soudui.net.request.video;

import common.network.http.client.config.RequestApi;

public class ApiVideoIsWatch implements RequestApi {
    public ApiVideoIsWatch setInfo(String videoid, String video_channel) {
        this.videoid = videoid;
        this.video_channel = video_channel;
        return this;
    }
    public String videoid;
    public String video_channel;

    @Override
    public String getApi() {
        return "android_video/iswatch";
    }
}
