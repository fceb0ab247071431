/*
 * Requests android_new_cpa/index with a task_type value; ApiTaskSignList sends the same field to
 * the same path.
 */
package com.app.soudui.net.request.task;

import common.network.http.client.config.RequestApi;

public class ApiTaskAppList implements RequestApi {
    public String task_type;

    public ApiTaskAppList setData(String task_type) {
        this.task_type = task_type;
        return this;
    }

    @Override
    public String getApi() {
        return "android_new_cpa/index";
    }
}
