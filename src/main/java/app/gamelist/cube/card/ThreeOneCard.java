/*
 * Parses a three-one layout description into a GameCardDescInfo bean, like the ranking card.
 */
package app.gamelist.cube.card;

import com.cmcm.cmgame.gamedata.bean.GameCardDescInfo;

/** The three-one game card. */
public class ThreeOneCard extends Card {
    @Override
    public Class<?> descType() {
        return GameCardDescInfo.class;
    }
}
