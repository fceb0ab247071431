package app.sdk.core.gamelist.data.cache;

import java.util.HashMap;
import java.util.Map;

/** The card descriptions of the loaded layouts, by layout cache key and card id. */
public class CardCache {
    public static final CardCache instance = new CardCache();

    public static class Holder {
        public static final CardCache INSTANCE = instance;
    }

    final Map<String, Object> cards = new HashMap<>();

    public synchronized Object get(String key, String id) {
        return cards.get(key + "/" + id);
    }

    public synchronized void put(String key, String id, Object desc) {
        cards.put(key + "/" + id, desc);
    }
}
