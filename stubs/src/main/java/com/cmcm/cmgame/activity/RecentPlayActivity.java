// Stand-in for the game SDK's recent-games screen (a plain screen) and its click callback.
package com.cmcm.cmgame.activity;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

public class RecentPlayActivity extends PlainScreen {
    public interface RecentPlayCallback {
        void onItemClick(GameInfo info);
    }
}
