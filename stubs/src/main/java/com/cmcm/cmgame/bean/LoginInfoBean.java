// Stand-in for the game SDK's login response (Gson bean).
package com.cmcm.cmgame.bean;

public class LoginInfoBean {
    private CommonRes respCommon;
    private UserInfoBean userInfo;

    public CommonRes getRespCommon() { return respCommon; }
    public UserInfoBean getUserInfo() { return userInfo; }
}
