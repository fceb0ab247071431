// Stand-in for the game SDK's game-info response (Gson bean).
package com.cmcm.cmgame.gamedata.response;

import com.cmcm.cmgame.bean.CommonRes;
import com.cmcm.cmgame.gamedata.bean.GameInfoWrapper;

import java.util.List;

public class GetGameInfoRes {
    private CommonRes respCommon;
    private List<GameInfoWrapper> data;
    private int order_version;

    public List<GameInfoWrapper> getData() { return data; }
    public int getOrderVersion() { return order_version; }
    public boolean isNotSuccessful() { return respCommon == null || respCommon.getRet() != 0; }
}
