// Stand-in for the game SDK's game card description (Gson bean).
package com.cmcm.cmgame.gamedata.bean;

import android.graphics.Point;

import java.util.List;
import java.util.Map;

public class GameCardDescInfo extends BaseCardDescInfo {
    private String title;
    private ActionInfo action;
    private List<String> data;
    private Map<String, Point> gamePoint;
    private String cursor;

    public String getTitle() { return title; }
    public ActionInfo getAction() { return action; }
    public List<String> getData() { return data; }
    public Point getGamePoint(String id) { return gamePoint == null ? null : gamePoint.get(id); }
    public String getCursor() { return cursor; }

    public static class ActionInfo {
        private String type;
        private String text;
        private String icon;
        private String target;
        private String rule;

        public String getType() { return type; }
        public String getText() { return text; }
        public String getIcon() { return icon; }
        public String getTarget() { return target; }
        public String getRule() { return rule; }
    }
}
