/*
 * Pools request objects: obtain takes one from the shared pool or makes a new one, and recycle
 * clears it and returns it.
 */
package app.jaldator.rules.request;

import com.cmcm.cmgame.magicdialog.bean.PopItemBean;

import java.util.ArrayDeque;

/** One popup item as handed through the interceptor chain; instances are pooled. */
public class DialogRequest {

    static final ArrayDeque<DialogRequest> pool = new ArrayDeque<>();

    public PopItemBean popItem;

    public static DialogRequest obtain() {
        synchronized (pool) {
            // poll takes from the head and push adds there, so the most recently recycled request
            // comes back first.
            DialogRequest request = pool.poll();
            return request != null ? request : new DialogRequest();
        }
    }

    public void recycle() {
        // Cleared before pooling so a reused request never carries the previous popup item.
        popItem = null;
        synchronized (pool) {
            pool.push(this);
        }
    }
}
