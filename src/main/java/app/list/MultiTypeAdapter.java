/*
 * Holds a list of items and routes RecyclerView callbacks to ItemDelegates stored in the
 * DelegateManager's typeDelegates, keyed by view type. getItemViewType picks the first delegate
 * that claims the item, scanning from the last index down; onCreateViewHolder inflates that
 * delegate's layout and lets it build the holder; onBindViewHolder binds through
 * DelegateManager.getDelegate. An unmatched item gets type -1 and an empty FrameLayout holder.
 * Items change through appendItems, which notifies an inserted range, or setItems, which replaces
 * everything and refreshes all rows.
 */
package app.list;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import sdk.game.core.ui.list.delegate.DelegateManager;
import app.adapter.ItemDelegate;

import app.common.text.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that hands each item to the delegate registered for its view type.
 */
public class MultiTypeAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public List<T> items = new ArrayList<>();
  public DelegateManager delegates;

  public MultiTypeAdapter() {
    super();
    // Clearing and then adding this empty list leaves items empty.
    final ArrayList<T> data = new ArrayList<>();
    {
      items.clear();
      items.addAll(data);
    }
    delegates = new DelegateManager<>();
    notifyDataSetChanged();
  }

  public void registerDelegate(int viewType, ItemDelegate delegate) {
    // A second delegate for a view type already in use is refused and only logged; the first stays
    // registered.
    if (delegates.typeDelegates.get(viewType) != null) {
      Log.e("ItemViewDelegateManager",
          StringUtils.newBuilder("An ItemViewDelegate is already registered for the viewType = ", viewType,
              ". Already registered ItemViewDelegate is ").append(delegates.typeDelegates.get(viewType)).toString());
    } else {
      delegates.typeDelegates.put(viewType, delegate);
    }
  }

  @Override
  public int getItemViewType(int position) {
    T item = items.get(position);
    // later registrations take precedence over earlier ones
    for (int index = delegates.typeDelegates.size() - 1; index >= 0; index--) {
      if (((ItemDelegate) delegates.typeDelegates.valueAt(index)).isForViewType(item, position)) {
        return delegates.typeDelegates.keyAt(index);
      }
    }
    Log.e("ItemViewDelegateManager", "No ItemViewDelegate added that matches position=" + position + " in data source");
    // No delegate is registered for -1, so onCreateViewHolder falls back to an empty
    // SimpleViewHolder for it.
    return -1;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    T item = items.get(position);
    // The item comes from position but the delegate sees the holder's adapter position, which can
    // differ while updates are pending.
    int adapterPosition = holder.getAdapterPosition();
    ItemDelegate delegate = delegates.getDelegate(item, adapterPosition);
    if (delegate != null) {
      delegate.bind(holder, item, adapterPosition);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemDelegate delegate = (ItemDelegate) delegates.typeDelegates.get(viewType);
    if (delegate != null) {
      final View itemView = LayoutInflater
          .from(parent.getContext())
          .inflate(delegate.getLayoutId(), parent, false);
      // Looks the delegate up again by viewType; it is the same entry checked above.
      return ((ItemDelegate) delegates.typeDelegates.get(viewType)).createViewHolder(itemView);
    } else {
      FrameLayout wrapLayout = new FrameLayout(parent.getContext());
      return new SimpleViewHolder(wrapLayout);
    }
  }

  public void appendItems(List<T> data) {
    if (data == null) {
      return;
    }
    // Example: 5 items plus 3 appended inserts 3 rows from index 5. Null input changes nothing.
    final int oldIndex = items.size(); // 本页面起始下标为之前一页面的条数
    items.addAll(data);
    notifyItemRangeInserted(oldIndex, data.size()); // 插入本页数据范围区间
  }

  /**
   * Null input is ignored; otherwise all items are replaced and every row is refreshed.
   */
  public void setItems(List<T> data) {
    if (data == null) {
      return;
    }
    items.clear();
    items.addAll(data);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }

  @Override
  public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    final int realIndex = holder.getAdapterPosition();
    // A recycled holder may have no adapter position (-1); such holders are skipped, so delegates
    // only see indices inside items.
    if (realIndex >= 0 && realIndex < items.size()) {
      delegates.onViewRecycled(holder, items.get(holder.getAdapterPosition()));
    }
  }

  public static class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

}
