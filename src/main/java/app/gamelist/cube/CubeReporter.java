/*
 * Maps each layout view name to the Card that parses it, and caches a list of layout entries under
 * one key. Each entry whose view has a registered card is parsed and stored. Tabs cards feed their
 * nested entries back through cache, so nested layouts are cached too.
 */
package app.gamelist.cube;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.gamelist.CardRegistry;
import app.gamelist.cube.card.Card;

/** The card types by view name; caches the descriptions of a layout's cards. */
public class CubeReporter {
    /**
     * Static map shared by all callers; registering a view name again replaces the earlier card.
     */
    static final Map<String, Card> cards = new HashMap<>();

    public static void register(String view, Card card) {
        cards.put(view, card);
    }

    public static void cache(String key, List<CubeLayoutInfo> layouts) {
        // Does nothing when no card types exist or the list is null.
        if (CardRegistry.cardTypes.length == 0 || layouts == null) {
            return;
        }
        for (CubeLayoutInfo info : layouts) {
            // Null entries and view names with no registered card are skipped.
            Card card = info == null ? null : cards.get(info.getView());
            if (card != null) {
                card.cache(key, info);
            }
        }
    }
}
