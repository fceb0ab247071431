/*
 * Request for the detail of one feedback entry. setData sets its id and returns this.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiFeedbackDetailData implements ApiRequest {


    public String id;

    @Override
    public String getApi() {
        return "android_feedback/detail";
    }

    public ApiFeedbackDetailData setData(String id) {
        this.id = id;
        return this;
    }
}
