/*
 * Request to take a task through android_new_cpa/rob, keyed by type and id; setData sets both and
 * returns this for chaining.
 */
package com.app.soudui.net.request.task;

import common.network.http.client.config.RequestApi;

public class ApiGrabTask implements RequestApi {
    public String type, id;

    public ApiGrabTask setData(String type, String id) {
        this.type = type;
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "android_new_cpa/rob";
    }
}
