/*
 * Main game-list report built from chained setters over the shared values map. The constructor
 * seeds every key it sets with a default, including a fixed sdk_ver string and a config_ver read
 * from a saved preference. reportBanner, reportTypeName and reportGame each overwrite the fields
 * for their event and send. setReportType, setPosition and setSourceIndex are aliases that write
 * game_state, x and y.
 */
package c.h.a.report;

import android.content.ContentValues;

import java.util.List;

import app.session.AdSdk;
import app.log.LogUtil;
import sdk.util.SdkUtils;

public class GameMainReport extends BaseReport{

    public GameMainReport() {
        super("gamemoneysdk_sdk_game_main");
        putString("gamename", "");
        putString("tab", "");
        // The chain works because each setter returns this and writes into the same values map.
        setAction(0)
            .setX((short) 0)
            .setY((short) 0);
        putString("game_type", "");
        AdSdk.getSdkVersion();
        // sdk_ver holds this fixed string until reportGame replaces it with an empty one.
        setSdkVer("2.0.9_202102261649")
            .setTypeName("");
        putString("theme_name", "");
        setThemeStyle(0)
            .setGameState(0)
            .setPage(0)
            .setMainStyle(0)
            .setBanner("");
        // config_ver is the int stored under sp_sdk_cube_order_version, 0 when unset, written as a
        // decimal string.
        putString("config_ver", Integer.toString(SdkUtils.getPrefInt("sp_sdk_cube_order_version", 0)));
    }

    public GameMainReport setX(short x) {
        values.put("x", String.valueOf(x));
        return this;
    }

    public GameMainReport setAction(int action) {
        values.put("action", String.valueOf(action));
        return this;
    }

    public GameMainReport setMainStyle(int mainStyle) {
        values.put("main_style", String.valueOf(mainStyle));
        return this;
    }

    public GameMainReport setPage(int page) {
        values.put("page", String.valueOf(page));
        return this;
    }

    public GameMainReport setThemeStyle(int themeStyle) {
        values.put("theme_style", String.valueOf(themeStyle));
        return this;
    }

    /**
     * Fields set by earlier calls on the same object stay in the map and are sent again with this
     * event.
     */
    public void reportBanner(int action, String banner, String tab) {
        values.put("action", String.valueOf(action));
        putString("banner", banner);
        putString("tab", tab);

        send();
    }

    public GameMainReport setY(short y) {
        values.put("y", String.valueOf(y));
        return this;
    }

    public void reportTypeName(int action, String typeName, String tab, String theme_name) {
        values.put("action", String.valueOf(action));
        putString("type_name", typeName);
        putString("tab", tab);
        putString("theme_name", theme_name);

        send();
    }

    public void reportGame(String name, String gameType, int action, short x, short y, int mainStyle) {
        // This log tag differs from the event name passed to the superclass.
        String message = "gameName=" + name + ", x=" + x + ", y=" + y;
        LogUtil.INSTANCE.log("gamemoneysdk_game_main", message);
        // Any exception while filling or sending is swallowed, so a failed report never reaches
        // the caller.
        try {
            putString("gamename", name);
            setAction(action)
                    .setX(x)
                    .setY(y);
            // Replaces the constructor's sdk_ver with an empty string for game reports.
            putString("sdk_ver", "");
            putString("game_type", gameType);
            setMainStyle(mainStyle);
            send();
        } catch (Exception e) {
        }
    }

    public GameMainReport setGameState(int state) {
        values.put("game_state", String.valueOf(state));
        return this;
    }

    /**
     * Joins the strings with commas and no trailing comma, so ["a","b","c"] gives "a,b,c". A null
     * or empty list gives "", and a null element is appended as "null".
     */
    public static String joinList(List<String> coordinateIds) {
        if (coordinateIds == null || coordinateIds.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String s : coordinateIds) {
            if (!first) {
                sb.append(",");
            }
            first = false;
            sb.append(s);
        }
        return sb.toString();
    }

    public GameMainReport setTypeName(String typeName) {
        putString("type_name", typeName);
        return this;
    }

    public GameMainReport setBanner(String banner) {
        putString("banner", banner);
        return this;
    }

    public GameMainReport setSdkVer(String ver) {
        putString("sdk_ver", ver);
        return this;
    }

    /** The same map as values, under the name the game tiles use. */
    public final ContentValues params = values;

    public GameMainReport setReportType(int type) {
        return setGameState(type);
    }

    /**
     * Position is written to x, the same key setX uses.
     */
    public GameMainReport setPosition(short position) {
        return setX(position);
    }

    /**
     * Source index is written to y, the same key setY uses.
     */
    public GameMainReport setSourceIndex(short sourceIndex) {
        return setY(sourceIndex);
    }
}
