/*
 * Parses a banner layout description into a BannerDescInfo bean.
 */
package app.gamelist.cube.card;

import com.cmcm.cmgame.gamedata.bean.BannerDescInfo;

/** The banner card. */
public class BannerCard extends Card {
    @Override
    public Class<?> descType() {
        return BannerDescInfo.class;
    }
}
