// Stand-in for the game SDK's related-game entry (Gson bean).
package com.cmcm.cmgame.gamedata.bean;

public class CmRelatedGameBean {
    private String gameId;

    public String getGameId() { return gameId; }
}
