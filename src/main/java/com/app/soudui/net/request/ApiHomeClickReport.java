/*
 * Reports a home click. setInfo turns the int type into its decimal string, so 3 is sent as "3".
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiHomeClickReport implements ApiRequest {

    public String type;

    public ApiHomeClickReport setInfo(int type) {
        this.type = type + "";
        return this;
    }

    @Override
    public String getApi() {
        return "home/user_click";
    }
}
