/*
 * Request with no fields for the android_video/getaward_extra path.
 */
package com.app.soudui.net.request.video;

import common.network.http.client.config.RequestApi;

public class ApiVideoExtraAward implements RequestApi {
    @Override
    public String getApi() {
        return "android_video/getaward_extra";
    }
}
