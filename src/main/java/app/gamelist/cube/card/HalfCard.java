/*
 * Parses a half card layout description into a HalfCardInfo bean.
 */
package app.gamelist.cube.card;

import app.card.half.HalfCardInfo;

/** The half card. */
public class HalfCard extends Card {
    @Override
    public Class<?> descType() {
        return HalfCardInfo.class;
    }
}
