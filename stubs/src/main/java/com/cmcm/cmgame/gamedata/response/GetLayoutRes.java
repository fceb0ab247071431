// Stand-in for the game SDK's layout response (Gson bean).
package com.cmcm.cmgame.gamedata.response;

import com.cmcm.cmgame.bean.CommonRes;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfoWrapper;

import java.util.List;

public class GetLayoutRes {
    private CommonRes respCommon;
    private List<CubeLayoutInfo> layout;
    private List<GameInfoWrapper> data;
    private int order_version;

    public CommonRes getRespCommon() { return respCommon; }
    public List<CubeLayoutInfo> getLayout() { return layout; }
    public List<GameInfoWrapper> getData() { return data; }
    public int getOrderVersion() { return order_version; }
    public boolean isNotSuccessful() { return respCommon == null || respCommon.getRet() != 0; }
}
