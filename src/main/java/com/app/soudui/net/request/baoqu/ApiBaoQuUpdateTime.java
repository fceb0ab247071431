/*
 * Reports BaoQu viewing time for a user and game to the android_baoqu/videotime path.
 */
package com.app.soudui.net.request.baoqu;

import common.network.http.client.config.RequestApi;

public class ApiBaoQuUpdateTime implements RequestApi {
    public ApiBaoQuUpdateTime setInfo(String mUid, String mGameId, String times) {
        this.uid = mUid;
        this.gameid = mGameId;
        this.times = times;
        // The stamp is taken when setInfo runs, not when the request is sent, so a reused instance
        // keeps the old value until setInfo is called again.
        this.clientstamp = "" + System.currentTimeMillis();
        return this;
    }
    public String uid;
    public String gameid;
    public String times;
    public String clientstamp;

    @Override
    public String getApi() {
        return "android_baoqu/videotime";
    }
}
