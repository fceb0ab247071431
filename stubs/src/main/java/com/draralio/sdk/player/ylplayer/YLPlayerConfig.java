// Stand-in for the video SDK's player settings: keeps the registered player callbacks.
package com.draralio.sdk.player.ylplayer;

import com.draralio.sdk.player.ylplayer.callback.OnPlayerCallBack;

import java.util.ArrayList;
import java.util.List;

public class YLPlayerConfig {
    public static final YLPlayerConfig CONFIG = new YLPlayerConfig();
    public final List<OnPlayerCallBack> callBacks = new ArrayList<>();

    public static YLPlayerConfig config() {
        return CONFIG;
    }

    public YLPlayerConfig registerPlayerCallBack(OnPlayerCallBack callBack) {
        callBacks.add(callBack);
        return this;
    }
}
