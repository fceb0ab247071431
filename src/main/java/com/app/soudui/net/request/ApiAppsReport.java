/*
 * Request that uploads an apps string together with a utdid. setInfo sets both values together and
 * returns this for chaining.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiAppsReport implements ApiRequest {

    public String utdid;
    public String apps;


    public ApiAppsReport setInfo(String utdid, String apps) {
        this.utdid = utdid;
        this.apps = apps;
        return this;
    }

    @Override
    public String getApi() {
        return "android_home/upload_apps";
    }
}
