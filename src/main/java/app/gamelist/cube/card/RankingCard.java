package app.gamelist.cube.card;

import com.cmcm.cmgame.gamedata.bean.GameCardDescInfo;

/** The ranking card (a game card). */
public class RankingCard extends Card {
    @Override
    public Class<?> descType() {
        return GameCardDescInfo.class;
    }
}
