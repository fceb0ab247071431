/*
 * Request for the channel index endpoint carrying a channel name. deviceInfo has no setter here,
 * so it stays null unless it is assigned directly.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

import java.util.HashMap;

public class ApiCheckChannel implements ApiRequest {

    public String channel;
    public HashMap<String, Object> deviceInfo;


    @Override
    public String getApi() {
        return "android_channel/index";
    }

    public ApiCheckChannel setChannel(String channel) {
        this.channel = channel;
        return this;
    }
}
