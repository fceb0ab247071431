/*
 * Holds up to three ads with a time limit, guarded by the pool's lock. offer adds an item only
 * while at most two are held. obtain first evicts entries 35 minutes old or more, then returns the
 * earliest remaining one without removing it. release removes an item and its timestamp. Add times
 * are keyed by hashCode.
 */
package app.game.ad.pool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AdPool<T> {
    /**
     * 35 minutes, which is 2,100,000 ms.
     */
    public static final long EXPIRE_MILLIS = TimeUnit.MINUTES.toMillis(35);
    public List<T> items = new ArrayList<>();
    /**
     * Items with equal hash codes share one timestamp entry.
     */
    public Map<Integer, Long> addTimes = new HashMap<>();

    /**
     * The item stays pooled, so the caller must release it or obtain returns the same one again.
     */
    public synchronized T obtain() {
        evictExpired();

        if(items.size() > 0) {
            return items.get(0);
        } else {
            return null;
        }
    }

    public synchronized void release(T item) {
        if(item == null) {
            return;
        }
        items.remove(item);
        addTimes.remove(item.hashCode());
    }

    /**
     * obtain calls this while holding the pool lock, and the synchronized release re-enters that
     * lock. Expired items are collected first and released after the loop, because removing them
     * during the iteration would throw ConcurrentModificationException.
     */
    public final void evictExpired() {
        // first evict expired items.
        if(items == null || items.size() == 0) {
            return;
        }
        List<T> expires = new ArrayList<>();
        for(T obj: items) {
            Long time = addTimes.get(obj.hashCode());
            // An item with no recorded time never expires.
            if(time != null && System.currentTimeMillis() - time >= EXPIRE_MILLIS) {
                expires.add(obj);
            }
        }
        for(T obj: expires) {
            release(obj);
        }
    }

    public synchronized void offer(T item) {
        if(item == null) {
            return;
        }
        // A full pool drops the offer silently: with three items held, a fourth is ignored.
        if(items.size() <= 2) {
            items.add(item);
            addTimes.put(item.hashCode(), System.currentTimeMillis());
        }
    }
}
