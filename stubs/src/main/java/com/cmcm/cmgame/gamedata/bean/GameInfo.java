// Stand-in for the game SDK's game description (Gson bean).
package com.cmcm.cmgame.gamedata.bean;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class GameInfo implements Cloneable {
    private String gameId;
    private String name;
    private int type;
    private int showType;
    private String iconUrl;
    private String iconUrlSquare;
    private String slogan;
    private List<String> typeTagList = new ArrayList<>();
    private H5Game h5Game = new H5Game();
    private transient Point point;
    private transient boolean needReportVisible;

    public String getGameId() { return gameId; }
    public void setGameId(String gameId) { this.gameId = gameId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getType() { return type; }
    public int getShowType() { return showType; }
    public void setShowType(int showType) { this.showType = showType; }
    public String getIconUrl() { return iconUrl; }
    public String getIconUrlSquare() { return iconUrlSquare; }
    public String getSlogan() { return slogan; }
    public List<String> getTypeTagList() { return typeTagList == null ? new ArrayList<>() : typeTagList; }
    public H5Game getH5Game() { return h5Game == null ? new H5Game() : h5Game; }
    public Point getPoint() { return point; }
    public void setPoint(Point point) { this.point = point; }
    public boolean isNeedReportVisible() { return needReportVisible; }
    public void setNeedReportVisible(boolean needReportVisible) { this.needReportVisible = needReportVisible; }

    @Override
    public GameInfo clone() {
        try {
            return (GameInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class H5Game {
        private String h5_game_url;

        public String getH5_game_url() { return h5_game_url; }
    }
}
