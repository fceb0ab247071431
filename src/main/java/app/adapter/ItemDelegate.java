package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row kind of a multi-type list: its layout, its holder, whether an item is of this kind, and
 * how to fill the holder. The list calls getLayoutId, isForViewType and bind; delegates override
 * these or their other names getLayoutRes, matches and bindViewHolder.
 */
public abstract class ItemDelegate<T, VH extends RecyclerView.ViewHolder> {

    public abstract VH createViewHolder(View itemView);

    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return 0;
    }

    public boolean isForViewType(T item, int position) {
        return matches(item, position);
    }

    public boolean matches(T item, int position) {
        return false;
    }

    public void bind(VH holder, T item, int position) {
        bindViewHolder(holder, item, position);
    }

    public void bindViewHolder(VH holder, T item, int position) {
    }
}
