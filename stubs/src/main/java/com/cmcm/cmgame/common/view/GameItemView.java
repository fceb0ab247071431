// Stand-in for the game SDK's game tile view: keeps the game and where it sits.
package com.cmcm.cmgame.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

public class GameItemView extends LinearLayout {
    public GameInfo gameInfo;
    public String themeName;
    public String styleVer;
    public String tabId;
    public int indexX;
    public int indexY;

    public GameItemView(Context context) {
        super(context);
    }

    public GameItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void recycle() {
        gameInfo = null;
    }

    public void setGameInfo(GameInfo gameInfo) { this.gameInfo = gameInfo; }
    public void setThemeName(String themeName) { this.themeName = themeName; }
    public void setStyleVer(String styleVer) { this.styleVer = styleVer; }
    public void setTabId(String tabId) { this.tabId = tabId; }
    public void setRecycleViewIndexX(int x) { this.indexX = x; }
    public void setRecycleViewIndexY(int y) { this.indexY = y; }
}
