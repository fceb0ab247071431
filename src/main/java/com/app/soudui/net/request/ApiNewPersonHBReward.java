/*
 * Request descriptor whose getApi supplies the endpoint path for claiming the new-user red packet
 * reward.
 */
package com.app.soudui.net.request;

import sdk.core.common.http.api.IRequestApi;

/**
 * 新人红包奖励接口
 **/
public class ApiNewPersonHBReward implements IRequestApi {
    @Override
    public String getApi() {
        return "android_newhongbao/reward";
    }
}
