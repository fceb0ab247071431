// Stand-in for the video SDK's feed settings: the player style of the channel feed.
package com.draralio.sdk.ui.configs;

public class FeedConfig {
    public static final FeedConfig CONFIG = new FeedConfig();
    public int playerStyle;

    public static FeedConfig getInstance() {
        return CONFIG;
    }

    public FeedConfig setPlayerStyle(int playerStyle) {
        this.playerStyle = playerStyle;
        return this;
    }
}
