/*
 * Asks for a verification code to be sent to a mobile number. type is an int whose meaning is set
 * by the caller.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiPhoneCode implements ApiRequest {



    public String mobile;
    public int type;

    @Override
    public String getApi() {
        return "login/send_code";
    }

    public ApiPhoneCode setData(String mobile, int type) {
        this.mobile = mobile;
        this.type = type;
        return this;
    }
}
