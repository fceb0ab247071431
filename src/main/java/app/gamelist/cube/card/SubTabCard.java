package app.gamelist.cube.card;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.TabStubDescInfo;

import app.gamelist.cube.CubeReporter;

/** A sub tab of the tabs card: the cards in it are cached too. */
public class SubTabCard extends Card {
    @Override
    public Class<?> descType() {
        return TabStubDescInfo.class;
    }

    @Override
    public Object cache(String key, CubeLayoutInfo info) {
        TabStubDescInfo desc = (TabStubDescInfo) super.cache(key, info);
        if (desc != null) {
            CubeReporter.cache(key, desc.getData());
        }
        return desc;
    }
}
