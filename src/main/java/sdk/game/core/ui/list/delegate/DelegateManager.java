package sdk.game.core.ui.list.delegate;

import android.util.SparseArray;

import app.adapter.ItemDelegate;

/** The row delegates of a multi-type list by view type. */
public class DelegateManager<T> {
    public final SparseArray<ItemDelegate> typeDelegates = new SparseArray<>();

    /** The last registered delegate that takes the item, or null. */
    @SuppressWarnings("unchecked")
    public ItemDelegate getDelegate(T item, int position) {
        for (int i = typeDelegates.size() - 1; i >= 0; i--) {
            ItemDelegate delegate = typeDelegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                return delegate;
            }
        }
        return null;
    }

    /** Tells the item's delegate that its row was recycled (a no-op unless a delegate cares). */
    public void onViewRecycled(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, T item) {
    }
}
