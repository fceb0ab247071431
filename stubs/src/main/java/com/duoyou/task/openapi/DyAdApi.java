// Stand-in for the DuoYou offer-wall SDK (DyAdApi): keeps its setup and the OAID it is given.
package com.duoyou.task.openapi;

import android.content.Context;

public class DyAdApi {
    public static final DyAdApi API = new DyAdApi();
    public String appId;
    public String channel;
    public String oaid = "";

    public static DyAdApi getDyAdApi() {
        return API;
    }

    public void init(Context context, String appId, String appSecret, String channel, boolean debug) {
        this.appId = appId;
        this.channel = channel;
    }

    public void putOAID(Context context, String oaid) {
        this.oaid = oaid == null ? "" : oaid;
    }
}
