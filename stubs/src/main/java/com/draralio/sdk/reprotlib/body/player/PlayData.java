// Stand-in for the video SDK's play report record: the video, its length and position, and the pre-roll time.
package com.draralio.sdk.reprotlib.body.player;

public class PlayData {
    public String videoID;
    public long duration;
    public long pos;
    public long preAdShowTime;
}
