/*
 * Request for the android_baoqu/getaward path; setInfo stores the user id, game id and ad-click
 * flag and returns the same instance so the call can be chained.
 */
package com.app.soudui.net.request.baoqu;

import common.network.http.client.config.RequestApi;

public class ApiBaoQuOpenRedBag implements RequestApi {
    public ApiBaoQuOpenRedBag setInfo(String mUid, String mGameId, String clickAd) {
        this.uid = mUid;
        this.gameid = mGameId;
        this.clickad = clickAd;
        return this;
    }
    public String uid;
    public String gameid;
    public String clickad;//是否点击广告

    @Override
    public String getApi() {
        return "android_baoqu/getaward";
    }
}
