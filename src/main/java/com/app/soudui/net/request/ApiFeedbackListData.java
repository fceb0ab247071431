/*
 * Paged request for the feedback list. setData takes the page and limit as strings and returns
 * this for chaining.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiFeedbackListData implements ApiRequest {


    public String page;
    public String limit;

    @Override
    public String getApi() {
        return "android_feedback/index";
    }

    public ApiFeedbackListData setData(String page, String limit) {
        this.page = page;
        this.limit = limit;
        return this;
    }
}
