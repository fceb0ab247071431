/*
 * Submits a deep task to android_new_cpa/submit, the same path ApiQuickTaskReward uses. setInfo
 * sets the type, id, inputs and device identifiers, and setPicKeys sets pics separately; both
 * return this, so they chain in either order.
 */
package com.app.soudui.net.request.task;

import common.network.http.client.config.RequestApi;

public class ApiDeepTaskCommit implements RequestApi {
    public String type, id, inputs, oaid, imei, pics;

    @Override
    public String getApi() {
        return "android_new_cpa/submit";
    }

    public ApiDeepTaskCommit setPicKeys(String pics) {
        this.pics = pics;
        return this;
    }

    public ApiDeepTaskCommit setInfo(String type, String id, String inputs, String oaid, String imei) {
        this.type = type;
        this.id = id;
        this.inputs = inputs;
        this.oaid = oaid;
        this.imei = imei;
        return this;
    }
}
