// Stand-in for the game SDK's related-games response (Gson bean).
package com.cmcm.cmgame.gamedata.response;

import com.cmcm.cmgame.bean.CommonRes;
import com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean;

import java.util.List;

public class GetGameRelatedGamesRes {
    private CommonRes respCommon;
    private List<CmRelatedGameBean> cmRelatedGameInfo;

    public List<CmRelatedGameBean> getCmRelatedGameInfo() { return cmRelatedGameInfo; }
    public boolean isSuccessful() { return respCommon != null && respCommon.getRet() == 0; }
}
