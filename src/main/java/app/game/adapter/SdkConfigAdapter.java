/*
 * Ad adapter that reports a fixed display name and does nothing when it is initialized with an SDK
 * configuration.
 */
package app.game.adapter;

import android.content.Context;

import app.game.base.AdInfo;
import app.gamelist.SdkConfig;

public class SdkConfigAdapter extends AdInfo {
    @Override
    public String getGameName() {
        return "穿山甲";
    }

    @Override
    public void onInit(Context context, SdkConfig sdkConfig) {
    }
}
