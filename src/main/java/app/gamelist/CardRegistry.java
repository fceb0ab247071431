/*
 * Registers a card object with CubeReporter under each of ten type keys, and exposes cardTypes, a
 * list of twelve keys. All of it runs in the static initializer, so registration happens once, the
 * first time the class is initialized, for example when cardTypes is first read.
 */
package app.gamelist;

import app.gamelist.cube.CubeReporter;
import app.gamelist.cube.card.BannerCard;
import app.gamelist.cube.card.GameListCard;
import app.gamelist.cube.card.HalfCard;
import app.gamelist.cube.card.RankingCard;
import app.gamelist.cube.card.RewardCard;
import app.gamelist.cube.card.SearchCard;
import app.gamelist.cube.card.SubTabCard;
import app.gamelist.cube.card.TabsCard;
import app.gamelist.cube.card.ThreeOneCard;
import app.gamelist.cube.card.VideoCard;

public class CardRegistry {
    public static final String[] cardTypes;

    static {
        CubeReporter.register("banner", new BannerCard());
        CubeReporter.register("card_three_one", new ThreeOneCard());
        CubeReporter.register("tabs", new TabsCard());
        CubeReporter.register("sub_tab", new SubTabCard());
        CubeReporter.register("card_video", new VideoCard());
        CubeReporter.register("ranking", new RankingCard());
        CubeReporter.register("card_reward", new RewardCard());
        CubeReporter.register("card_half", new HalfCard());
        CubeReporter.register("card_search", new SearchCard());
        CubeReporter.register("card_game_list", new GameListCard());
        // card_recent_play and flow_ad appear here but are not registered above. The other ten
        // entries match the keys registered above.
        cardTypes = new String[]{
                "card_three_one",
                "tabs",
                "card_recent_play",
                "flow_ad",
                "banner",
                "sub_tab",
                "card_video",
                "card_half",
                "ranking",
                "card_reward",
                "card_search",
                "card_game_list",
        };
    }

}
