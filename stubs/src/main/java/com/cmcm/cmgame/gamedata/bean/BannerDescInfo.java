// Stand-in for the game SDK's banner card description (Gson bean).
package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

public class BannerDescInfo extends BaseCardDescInfo {
    private List<Data> data;
    private String scale;

    public List<Data> getData() { return data; }
    public String getScale() { return scale; }

    public static class Data {
        private String image;
        private String target;

        public String getImage() { return image; }
        public String getTarget() { return target; }
    }
}
