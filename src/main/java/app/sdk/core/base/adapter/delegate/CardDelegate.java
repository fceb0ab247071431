package app.sdk.core.base.adapter.delegate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.cube.CardContext;

/** One card type of the cube list: which items it takes, its layout and its holder. */
public abstract class CardDelegate {
    public final CardContext host;

    public CardDelegate(CardContext host) {
        this.host = host;
    }

    public boolean isForViewType(Object item, int position) {
        return false;
    }

    public boolean matchesItem(Object item, int position) {
        return false;
    }

    public boolean matches(Object item, int position) {
        return false;
    }

    /** True when this delegate shows the item, under any of its match names. */
    public final boolean accepts(Object item, int position) {
        return isForViewType(item, position) || matchesItem(item, position) || matches(item, position);
    }

    public abstract int getLayoutId();

    public abstract RecyclerView.ViewHolder createViewHolder(View itemView);
}
