/*
 * Request for the detail of one notice. setData sets its id and returns this for chaining.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiMsgDetail implements ApiRequest {


    public String id;

    @Override
    public String getApi() {
        return "android_notice/detail";
    }

    public ApiMsgDetail setData(String id) {
        this.id = id;
        return this;
    }
}
