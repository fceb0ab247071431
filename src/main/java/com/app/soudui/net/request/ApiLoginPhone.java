/*
 * Request that logs in with a mobile number and a verification code. setData sets both and returns
 * this.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiLoginPhone implements ApiRequest {

    public String mobile;
    public String code;


    @Override
    public String getApi() {
        return "android_login/loginmobile";
    }

    public ApiLoginPhone setData(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
        return this;
    }
}
