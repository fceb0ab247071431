/*
 * Request with no fields for the android_sign/reward path.
 */
package com.app.soudui.net.request.dailytask;

import common.network.http.client.config.RequestApi;

public class ApiCylaTiaGetAward implements RequestApi {
    @Override
    public String getApi() {
        return "android_sign/reward";
    }
}
