// Stand-in for the game SDK's popup configuration (Gson bean).
package com.cmcm.cmgame.magicdialog.bean;

import java.util.List;

public class PopConfig {
    private List<PopItemBean> list;
    private List<PopSceneBean> scenes;

    public List<PopItemBean> getList() { return list; }
    public List<PopSceneBean> getScenes() { return scenes; }
}
