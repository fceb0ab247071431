/*
 * Request that sends an auth code and an open ID to the withdraw alipayinfo endpoint. setInfo sets
 * both values together and returns this for chaining.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiAliTokenReport implements ApiRequest {

    public String authCode;
    public String alipayOpenId;

    public ApiAliTokenReport setInfo(String authCode, String alipayOpenId) {
        this.authCode = authCode;
        this.alipayOpenId = alipayOpenId;
        return this;
    }

    @Override
    public String getApi() {
        return "android_withdraw/alipayinfo";
    }
}
