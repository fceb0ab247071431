/*
 * Request for the upgrade-check endpoint. setData fills the version code, version name and
 * channel, and on every call it also sets devicetype to "1".
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiAppVersion implements ApiRequest {


    public String vercode;
    public String versioname;
    public String devicetype;
    public String channel;


    @Override
    public String getApi() {
        return "android_user/publish_upgrade";
    }

    public ApiAppVersion setData(String vercode, String versioname, String channel) {
        this.vercode = vercode;
        this.versioname = versioname;
        this.channel = channel;
        this.devicetype = "1";
        return this;
    }
}
