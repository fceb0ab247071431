// Stand-in for the game SDK's sub-tab description (Gson bean).
package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

public class TabStubDescInfo extends BaseCardDescInfo {
    private String title;
    private List<CubeLayoutInfo> data;

    public String getTitle() { return title; }
    public List<CubeLayoutInfo> getData() { return data; }
}
