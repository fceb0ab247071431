// Stand-in for the GDT ad SDK's GDTADManager: records that the SDK was started with an app id.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTADManager {
    public static final GDTADManager INSTANCE = new GDTADManager();
    public String appId;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        this.appId = appId;
        return appId != null && !appId.isEmpty();
    }
}
