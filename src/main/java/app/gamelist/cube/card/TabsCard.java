/*
 * Parses a tabs description, then caches the layout entries it holds under the same key.
 */
package app.gamelist.cube.card;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.TabsDescInfo;

import app.gamelist.cube.CubeReporter;

/** The tabs card: its sub tabs are cached too. */
public class TabsCard extends Card {
    @Override
    public Class<?> descType() {
        return TabsDescInfo.class;
    }

    @Override
    public Object cache(String key, CubeLayoutInfo info) {
        TabsDescInfo desc = (TabsDescInfo) super.cache(key, info);
        if (desc != null) {
            // Only runs when the entry had a description; the nested entries go back through
            // CubeReporter, so sub tabs and their cards are cached recursively.
            CubeReporter.cache(key, desc.getData());
        }
        return desc;
    }
}
