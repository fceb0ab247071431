/*
 * Gson model for a video card. "data" holds the items, "scale" holds the "width:height" string
 * parsed by VideoCardPresenter, and "name" holds the text shown as the group title.
 */
package app.card.video;

import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoCardInfo extends BaseCardDescInfo {

    /**
     * One video tile. Its target is both the tap destination and the source of the game id, and
     * video_url decides whether playback starts.
     */
    public static class VideoCardItem {
        @SerializedName("title")
        public String title;
        @SerializedName("desc")
        public String description;
        @SerializedName("target")
        public String target;
        @SerializedName("video_url")
        public String videoUrl;
        @SerializedName("icon")
        public String iconUrl;

        public String getTarget() {
            return target;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }

    @SerializedName("data")
    public List<VideoCardItem> items;
    @SerializedName("scale")
    public String scale;
    @SerializedName("name")
    public String name;
}
