/*
 * Request for the CPA task index, filtered by the task_type string. setData returns this.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiTabTaskData implements ApiRequest {


    public String task_type;

    @Override
    public String getApi() {
        return "android_new_cpa/index";
    }

    public ApiTabTaskData setData(String task_type) {
        this.task_type = task_type;
        return this;
    }
}
