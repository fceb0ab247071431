/*
 * Request with no fields for the android_video/countdown path.
 */
package com.app.soudui.net.request.video;

import common.network.http.client.config.RequestApi;

public class ApiVideoCountDown implements RequestApi {
    @Override
    public String getApi() {
        return "android_video/countdown";
    }
}
