/*
 * Parses a reward layout description into a RewardCardDescInfo bean.
 */
package app.gamelist.cube.card;

import com.cmcm.cmgame.gamedata.bean.RewardCardDescInfo;

/** The reward card. */
public class RewardCard extends Card {
    @Override
    public Class<?> descType() {
        return RewardCardDescInfo.class;
    }
}
