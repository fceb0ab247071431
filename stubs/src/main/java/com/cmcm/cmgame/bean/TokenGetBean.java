// Stand-in for the game SDK's game-token request body (Gson bean).
package com.cmcm.cmgame.bean;

import java.util.List;

public class TokenGetBean {
    private String app_id;
    private String token;
    private List<String> channel_id;

    public void setApp_id(String app_id) { this.app_id = app_id; }
    public void setToken(String token) { this.token = token; }
    public void setChannel_id(List<String> channel_id) { this.channel_id = channel_id; }
}
