// Stand-in for the game SDK's search response (Gson bean).
package com.cmcm.cmgame.bean;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.List;

public class SearchBean {
    private List<GameInfo> games;

    public List<GameInfo> getGames() { return games; }
}
