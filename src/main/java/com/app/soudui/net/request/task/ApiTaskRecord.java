/*
 * Requests android_new_cpa/history_list for a type and page; page is a String, so callers pass the
 * page number as text.
 */
package com.app.soudui.net.request.task;

import common.network.http.client.config.RequestApi;

public class ApiTaskRecord implements RequestApi {
    public String type, page;

    public ApiTaskRecord setData(String type, String page) {
        this.type = type;
        this.page = page;
        return this;
    }

    @Override
    public String getApi() {
        return "android_new_cpa/history_list";
    }
}
