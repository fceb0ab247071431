/*
 * Request for the task/get_one_award path with a single task_id, set through setInfo, which
 * returns the same instance.
 */
package com.app.soudui.net.request.dailytask;

import common.network.http.client.config.RequestApi;

public class ApiDailyTaskGetAward implements RequestApi {
    public ApiDailyTaskGetAward setInfo(String task_id) {
        this.task_id = task_id;
        return this;
    }
    public String task_id;

    @Override
    public String getApi() {
        return "task/get_one_award";
    }
}
