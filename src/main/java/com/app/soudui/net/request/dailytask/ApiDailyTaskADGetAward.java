/*
 * Request for the android_video/advert path that carries a task id and an advert id; setInfo sets
 * both and returns this for chaining.
 */
package com.app.soudui.net.request.dailytask;

import common.network.http.client.config.RequestApi;

public class ApiDailyTaskADGetAward implements RequestApi {
    public ApiDailyTaskADGetAward setInfo(String taskid, String advertid) {
        this.taskid = taskid;
        this.advertid = advertid;
        return this;
    }
    public String taskid, advertid;

    @Override
    public String getApi() {
        return "android_video/advert";
    }
}
