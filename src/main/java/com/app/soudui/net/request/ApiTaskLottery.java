/*
 * Request for the task lottery endpoint. setTimeStamp stores the caller's timestamp string in
 * clientstamp and returns this.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiTaskLottery implements ApiRequest {


    public String clientstamp;

    public ApiTaskLottery setTimeStamp(String timeStamp) {
        this.clientstamp = timeStamp;
        return this;
    }

    @Override
    public String getApi() {
        return "android_task/lottery";
    }
}
