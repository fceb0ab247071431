// Stand-in for the game SDK's reward card description (Gson bean).
package com.cmcm.cmgame.gamedata.bean;

import java.util.List;

public class RewardCardDescInfo extends BaseCardDescInfo {
    private List<Data> data;

    public List<Data> getData() { return data; }

    public static class Data {
        private String name;
        private String icon;
        private String target;

        public String getName() { return name; }
        public String getIcon() { return icon; }
        public String getTarget() { return target; }
    }
}
