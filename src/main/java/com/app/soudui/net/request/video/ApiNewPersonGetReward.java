/*
 * Request for hongbao/reward_new carrying one hongbao_id, set through setInfo, which returns the
 * same instance for chaining.
 */
package com.app.soudui.net.request.video;

import common.network.http.client.config.RequestApi;

public class ApiNewPersonGetReward implements RequestApi {
    public String hongbao_id;

    public ApiNewPersonGetReward setInfo(String hongbao_id) {
        this.hongbao_id = hongbao_id;
        return this;
    }

    @Override
    public String getApi() {
        return "hongbao/reward_new";
    }
}
