// Stand-in for the game SDK's support-config response (Gson bean).
package com.cmcm.cmgame.gamedata.response;

import com.cmcm.cmgame.bean.CommonRes;

public class GetConfigSupportRes {
    private CommonRes respCommon;
    private String h5PayUrl;

    public String getH5PayUrl() { return h5PayUrl; }
    public boolean isSuccessful() { return respCommon != null && respCommon.getRet() == 0; }
}
