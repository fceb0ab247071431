/*
 * Request descriptor whose getApi supplies the endpoint path for fetching new-user red packet
 * data.
 */
package com.app.soudui.net.request;

import sdk.core.common.http.api.IRequestApi;

/**
 * 获取新人红包数据
 */
public class ApiNewUserHBData implements IRequestApi {
    @Override
    public String getApi() {
        return "android_newhongbao/index";
    }
}
