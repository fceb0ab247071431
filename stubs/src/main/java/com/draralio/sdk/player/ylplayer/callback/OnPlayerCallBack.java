// Stand-in for the video SDK's player events, each with the video id.
package com.draralio.sdk.player.ylplayer.callback;

public interface OnPlayerCallBack {
    void onStart(String source, String videoId, String title);

    void onPause(String source, String videoId, String title);

    void onResume(String source, String videoId, String title);

    void onComplete(String source, String videoId, String title);

    void onError(String source, String videoId, String title);

    void onStop(String source, String videoId, String title);

    void onLoopComplete(String source, String videoId, String title, int loops);

    void onStuckStart(String source, String videoId, String title);

    void onStuckEnd(String source, String videoId, String title);
}
