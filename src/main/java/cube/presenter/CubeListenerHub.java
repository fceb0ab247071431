/*
 * Keeps one shared, synchronized listener list, reachable only through Holder.instance because the
 * constructor is private. markDirty walks the list and flags each non-null listener as changed
 * when given a non-zero value.
 */
package cube.presenter;

import app.widget.flowad.CubeLayoutView.CubeLayoutHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 主要用于方块内部组件和方块Layout组件的交互
 */
public class CubeListenerHub {
    public interface Listener {

    }

    public List<Listener> listeners = new ArrayList<>();

    public synchronized void markDirty(int changed) {
        for (Listener listener : listeners) {
            if (listener != null) {
                // Every registered listener must be a CubeLayoutHolder. Listener declares no
                // methods, so any other implementation fails this cast with ClassCastException.
                CubeLayoutHolder holder = (CubeLayoutHolder) listener;
                // 非 0 时标记所属布局已变化
                if (changed != 0) {
                    holder.setIsChanged(true);
                }
            }
        }
    }

    public synchronized void addListener(Listener listener) {
        // Null and already-present listeners are skipped, so one holder is flagged at most once
        // per markDirty call.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(Listener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    private CubeListenerHub() {
    }

    public static final class Holder {
        public static final CubeListenerHub instance = new CubeListenerHub();
    }
}
