// Stand-in for the DuoYou offer-wall SDK (DyAdApi): keeps its setup and the OAID it is given, and hands out the list fragment.
package com.duoyou.task.openapi;

import android.content.Context;

import com.duoyou.task.sdk.WebViewFragment;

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

    /** The offer-wall list for a user; type 0 is the full list. */
    public WebViewFragment getAdListFragment(String userId, int type) {
        return WebViewFragment.newInstance(userId, type);
    }

    public void putOAID(Context context, String oaid) {
        this.oaid = oaid == null ? "" : oaid;
    }
}
