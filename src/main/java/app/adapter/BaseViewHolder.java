/*
 * Wraps a RecyclerView item view and caches its child views by id, so the chaining setters below
 * look up each child once through getView and return this. addOnClickListener sends child clicks
 * to the owning adapter's child click listener with a data position, which is the adapter position
 * minus the adapter's header count.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Must be assigned before any registered child is clicked, since the click handler reads its
     * listener and header count.
     */
    public BaseRecyclerAdapter adapter;
    public final SparseArray<View> views = new SparseArray<>();
    /**
     * Ids passed to addOnClickListener, kept in first-call order; a repeated id is stored once,
     * and an id is recorded even when no such child exists.
     */
    public final LinkedHashSet<Integer> clickableIds = new LinkedHashSet<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        // GONE rather than INVISIBLE, so a hidden child also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 为给定 id 的子 view 设置点击事件，点击时转发给 adapter 的子 view 点击监听
     *
     * @param viewIds views's id
     */
    public BaseViewHolder addOnClickListener(@IdRes final int... viewIds) {
        for (int viewId : viewIds) {
            clickableIds.add(viewId);
            final View v = getView(viewId);
            if (v != null) {
                if (!v.isClickable()) {
                    v.setClickable(true);
                }
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adapter.childClickListener != null) {
                            int position = getAdapterPosition();
                            // The holder has no adapter slot, for example while it is being
                            // removed, so the click is dropped.
                            if (position == RecyclerView.NO_POSITION) {
                                return;
                            }
                            // With one header, adapter position 3 becomes data position 2.
                            position = position - adapter.getHeaderCount();
                            adapter.childClickListener.onChildClick(adapter, v, position);
                        }
                    }
                });
            }
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // A null lookup result is stored too, but SparseArray.get returns null for it, so the
            // search repeats on the next call.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setProgress(@IdRes int viewId, int progress) {
        ProgressBar view = getView(viewId);
        view.setProgress(progress);
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int viewId, @ColorInt int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }
}
