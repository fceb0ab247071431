/*
 * Reports watched time for a video to android_video/videotime.
 */
package com.app.soudui.net.request.video;

import common.network.http.client.config.RequestApi;

public class ApiVideoUpdateTime implements RequestApi {
    public ApiVideoUpdateTime setInfo(String videoid, String times) {
        this.videoid = videoid;
        this.times = times;
        // The millisecond stamp is fixed when setInfo runs, not when the request goes out.
        this.clientstamp = String.valueOf(System.currentTimeMillis());
        return this;
    }
    public String videoid;
    public String times;
    public String clientstamp;

    @Override
    public String getApi() {
        return "android_video/videotime";
    }
}
