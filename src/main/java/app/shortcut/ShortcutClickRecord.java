package app.shortcut;

import sdk.util.SdkUtils;

/**
 * 点击创建桌面快捷方式记录
 *
 */

public class ShortcutClickRecord {

    /**
     * 判断游戏是否已点击创建桌面快捷方式
     * @param gameId 游戏id
     * @return true: 已记录；false ：未记录
     */
    public boolean isClicked(String gameId){
        String result = SdkUtils.getPrefString("click_create_shortcut_game", "");
        // Searches the comma-joined id string that ShortcutCreator appends to.
        return ("," + result + ",").contains("," + gameId + ",");
    }
}
