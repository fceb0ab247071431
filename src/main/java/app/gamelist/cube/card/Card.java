package app.gamelist.cube.card;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.google.gson.Gson;

import app.sdk.core.gamelist.data.cache.CardCache;

/** One card type: parses a layout entry's description into its bean and keeps it in CardCache. */
public abstract class Card {
    static final Gson GSON = new Gson();

    public abstract Class<?> descType();

    public Object cache(String key, CubeLayoutInfo info) {
        if (info.getDesc() == null) {
            return null;
        }
        Object desc = GSON.fromJson(info.getDesc(), descType());
        CardCache.instance.put(key, info.getId(), desc);
        return desc;
    }
}
