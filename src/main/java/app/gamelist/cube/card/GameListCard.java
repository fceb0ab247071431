/*
 * Parses a game list layout description into a GameCardDescInfo bean.
 */
package app.gamelist.cube.card;

import com.cmcm.cmgame.gamedata.bean.GameCardDescInfo;

/** The game list card. */
public class GameListCard extends Card {
    @Override
    public Class<?> descType() {
        return GameCardDescInfo.class;
    }
}
