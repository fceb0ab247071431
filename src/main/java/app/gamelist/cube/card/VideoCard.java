/*
 * Parses a video card layout description into a VideoCardInfo bean.
 */
package app.gamelist.cube.card;

import app.card.video.VideoCardInfo;

/** The video card. */
public class VideoCard extends Card {
    @Override
    public Class<?> descType() {
        return VideoCardInfo.class;
    }
}
