/*
 * Request for the BaoQu countdown path, carrying a user id and game id that setInfo assigns before
 * returning the same object for chaining.
 */
package com.app.soudui.net.request.baoqu;

import common.network.http.client.config.RequestApi;

public class ApiBaoQuTime implements RequestApi {
    public ApiBaoQuTime setInfo(String mUid, String mGameId) {
        this.uid = mUid;
        this.gameid = mGameId;
        return this;
    }
    public String uid;
    public String gameid;

    @Override
    public String getApi() {
        return "android_baoqu/countdown";
    }
}
