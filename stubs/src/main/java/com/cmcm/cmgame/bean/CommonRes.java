// Stand-in for the game SDK's common response header (Gson bean).
package com.cmcm.cmgame.bean;

public class CommonRes {
    private int ret;
    private String msg;
    private String payload;

    public int getRet() { return ret; }
    public String getMsg() { return msg; }
    public String getPayload() { return payload; }
}
