// Stand-in for the game SDK's billing response (Gson bean).
package com.cmcm.cmgame.bean;

import java.util.Map;

public class ResponseBean {
    private boolean success;
    private int code;
    private String msg;
    private Map<String, GameTokenBean> data;

    public boolean isSuccess() { return success; }
    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public Map<String, GameTokenBean> getData() { return data; }
}
