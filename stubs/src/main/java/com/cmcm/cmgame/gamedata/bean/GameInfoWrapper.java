// Stand-in for the game SDK's game entry of a layout response (Gson bean).
package com.cmcm.cmgame.gamedata.bean;

public class GameInfoWrapper {
    private String gameId;
    private GameInfo info;

    public String getGameId() { return gameId; }
    public GameInfo getInfo() { return info; }
}
