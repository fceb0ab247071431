// Stand-in for the game SDK's token refresh response (Gson bean).
package com.cmcm.cmgame.bean;

public class RefreshTokenBean {
    private CommonRes respCommon;
    private String refreshToken;
    private String restorePayload;

    public CommonRes getRespCommon() { return respCommon; }
    public String getRefreshToken() { return refreshToken; }
    public String getRestorePayload() { return restorePayload; }
}
