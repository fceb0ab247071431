package app.game.base;

import android.content.Context;

import app.gamelist.SdkConfig;

/**
 * One ad network as the game SDK sees it: its name and its start from the startup config.
 */
public abstract class AdInfo {
    public abstract String getGameName();

    public abstract void onInit(Context context, SdkConfig sdkConfig);
}
