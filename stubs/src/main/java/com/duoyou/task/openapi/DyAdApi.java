// Stand-in for the DuoYou offer-wall SDK (DyAdApi): keeps its setup and the OAID it is given, and hands out the list fragment.
package com.duoyou.task.openapi;

import android.app.Activity;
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

    /** The last jump: the user, the ad id (null for the list) and the list type; the SDK would open its screen. */
    public String jumpUserId;
    public String jumpAdvertId;
    public int jumpType;
    public int titleBarColor;

    public void jumpAdList(Activity activity, String userId, int type) {
        jumpUserId = userId;
        jumpAdvertId = null;
        jumpType = type;
    }

    public void jumpAdDetail(Activity activity, String userId, String advertId) {
        jumpUserId = userId;
        jumpAdvertId = advertId;
    }

    public void setTitleBarColor(int color) {
        titleBarColor = color;
    }
}
