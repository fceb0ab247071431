package com.app.soudui.net.request.dailytask;

import common.network.http.client.config.RequestApi;

/**
 * Has no fields. It shares the android_sign prefix with ApiCylaTiaGetAward.
 */
public class ApiDailyTaskData implements RequestApi {
    @Override
    public String getApi() {
        return "android_sign/index";
    }
}
