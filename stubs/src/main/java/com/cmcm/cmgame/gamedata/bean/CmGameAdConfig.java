// Stand-in for the game SDK's ad configuration (Gson bean).
package com.cmcm.cmgame.gamedata.bean;

import java.util.Map;

public class CmGameAdConfig {
    private Map<String, Object> adConfig;
    private transient boolean fromRemote;

    public Map<String, Object> getAdConfig() { return adConfig; }
    public boolean isFromRemote() { return fromRemote; }
    public void setFromRemote(boolean fromRemote) { this.fromRemote = fromRemote; }
}
