/*
 * Gson model for a half card. The "data" array becomes the item list, and "scale" holds the
 * "width:height" string that HalfCardHolder parses.
 */
package app.card.half;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HalfCardInfo extends BaseCardDescInfo {

    @SerializedName("data")
    public List<HalfCardItem> items;
    @SerializedName("scale")
    public String scale;

    /**
     * One card. An empty title hides the overlay and disables taps, while an empty button_text
     * hides only the button.
     */
    public static class HalfCardItem {
        @SerializedName("title")
        public String title;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("button_text")
        public String buttonText;
        @SerializedName("target")
        public String target;
        @SerializedName("icon")
        public String iconUrl;
        @SerializedName("background")
        public String backgroundUrl;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getTitle() {
            return title;
        }
    }

}
