// Stand-in for the game SDK's cube card entry (Gson bean): card type, id and its description.
package com.cmcm.cmgame.gamedata.bean;

import com.google.gson.JsonElement;

public class CubeLayoutInfo {
    private String view;
    private String id;
    private JsonElement desc;

    public String getView() { return view; }
    public String getId() { return id; }
    public JsonElement getDesc() { return desc; }
}
