// Stand-in for the video SDK's player overlay base: the player calls these hooks; playerEngine is the player it overlays.
package com.draralio.sdk.player.ylplayer.ui;

import android.view.View;
import android.view.ViewGroup;

import com.draralio.sdk.player.ylplayer.PlayerState;
import com.draralio.sdk.reprotlib.body.player.PlayData;

import java.lang.ref.WeakReference;

public abstract class AbsYLPlayerUI {
    public WeakReference<PlayerEngine> playerEngine;

    /** The player an overlay can pause and resume. */
    public interface PlayerEngine {
        void pause();

        void resume();
    }

    public abstract View OnCreateView(ViewGroup container);

    public abstract int getRootID();

    public void onFull() {
    }

    public void onExitFull() {
    }

    public void onPlayStateChange(PlayData data, PlayerState oldState, PlayerState newState) {
    }

    public void onProgress(PlayData data) {
    }

    public void resetUI() {
    }
}
