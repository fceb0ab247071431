/*
 * Gson-mapped card description holding the search box text from "name" and the hot keywords from
 * "hot_key".
 */
package app.cube.search;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.google.gson.annotations.SerializedName;

public class SearchDescInfo extends BaseCardDescInfo {
    @SerializedName("name")
    public String name;

    @SerializedName("hot_key")
    public String hotKey;
}
