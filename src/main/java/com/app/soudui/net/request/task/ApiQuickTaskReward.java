/*
 * Submits a quick task to android_new_cpa/submit, the path ApiDeepTaskCommit also uses. setData
 * sets type and id, while setInputs and setPics fill the other fields; each returns this, so they
 * chain in any order.
 */
package com.app.soudui.net.request.task;

import common.network.http.client.config.RequestApi;

public class ApiQuickTaskReward implements RequestApi {
    public String type, id, inputs, pics;

    public ApiQuickTaskReward setData(String type, String id) {
        this.type = type;
        this.id = id;
        return this;
    }

    public ApiQuickTaskReward setInputs(String inputs) {
        this.inputs = inputs;
        return this;
    }

    public ApiQuickTaskReward setPics(String pics) {
        this.pics = pics;
        return this;
    }

    @Override
    public String getApi() {
        return "android_new_cpa/submit";
    }
}
