/*
 * Paged request for the notice list. setData takes the page and limit as strings and returns this.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiMsgData implements ApiRequest {


    public String page;
    public String limit;

    @Override
    public String getApi() {
        return "android_notice/index";
    }

    public ApiMsgData setData(String page, String limit) {
        this.page = page;
        this.limit = limit;
        return this;
    }
}
