// Stand-in for the video SDK's player states.
package com.draralio.sdk.player.ylplayer;

public enum PlayerState {
    PREPARING, START, PAUSE, RESUME, COMPLETE
}
