/*
 * Request descriptor whose getApi supplies the endpoint path for opening the daily welfare red
 * packet.
 */
package com.app.soudui.net.request.dailyhb;

import sdk.core.common.http.api.IRequestApi;

/**
 * 确认领取红包，开每日福利红包
 */
public class ApiDailyHbOpen implements IRequestApi {
    @Override
    public String getApi() {
        return "android_sign/open";
    }
}
