/*
 * Request that sends an SMS code to a phone number. setInfo stores the number and returns this.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiSMSCode implements ApiRequest {
    public String phone;

    public ApiSMSCode setInfo(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String getApi() {
        return "game/sendSmsCode";
    }
}
