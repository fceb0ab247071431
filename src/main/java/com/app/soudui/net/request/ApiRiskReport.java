/*
 * Request that uploads a utdid, a risk_status and a token to the risk-control endpoint. setInfo
 * sets all three together and returns this.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiRiskReport implements ApiRequest {

    public String utdid;
    public String risk_status;
    public String token;

    public ApiRiskReport setInfo(String utdid, String risk_status, String token) {
        this.utdid = utdid;
        this.risk_status = risk_status;
        this.token = token;
        return this;
    }

    @Override
    public String getApi() {
        return "android_home/risk_control_upload";
    }
}
