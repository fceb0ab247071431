/*
 * Row kinds come from position arithmetic: getItemCount and getItemViewType count headers, then
 * data rows or the empty view, then footers and the load-more row. onCreateViewHolder turns each
 * kind into a view, and onBindViewHolder fills data rows and moves the load-more status on. Header
 * and footer kinds carry their list index as an offset below HEADER_VIEW and FOOTER_VIEW, so the
 * index is read back from the type alone. Each mutator calls notifyDataSetChanged, so all rows are
 * recomputed.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter: rows are header views, then one row per data item (built from layoutResId and
 * filled by convert), then footer views and the load-more row. With no data and an empty view set,
 * the empty view stands in the data rows. Item clicks go to onItemClickListener (also named
 * itemClickListener), clicks on holder.addOnClickListener ids to onItemChildClickListener (also
 * named childClickListener). data, items and dataList are the same list.
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Header types run down from -1000 and footer types from -2000 by index, so the ranges stay
     * apart only below 1000 headers and 1000 footers. Data view types must stay above -1000, since
     * binding and span lookup treat any type at or below HEADER_VIEW as a non-data row.
     */
    public static final int HEADER_VIEW = -1000;
    public static final int FOOTER_VIEW = -2000;
    public static final int EMPTY_VIEW = -3000;
    public static final int LOADING_VIEW = -4000;

    /**
     * The layout of every data row unless getLayoutId is overridden; the list-only constructor
     * leaves it 0, for subclasses that pick layouts per type.
     */
    public int layoutResId;
    public List<T> data;
    public List<T> items;
    public List<T> dataList;
    public OnItemClickListener onItemClickListener;
    public OnItemClickListener itemClickListener;
    public OnItemChildClickListener onItemChildClickListener;
    public OnItemChildClickListener childClickListener;
    public SpanSizeLookup spanSizeLookup;
    public final List<View> headerViews = new ArrayList<>();
    public final List<View> footerViews = new ArrayList<>();
    public View emptyView;
    public View emptyLayout;
    public LoadMoreView loadMoreView = new LoadMoreView();
    public RequestLoadMoreListener loadMoreListener;
    public RecyclerView recyclerView;

    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        setList(data);
    }

    public BaseRecyclerAdapter(List<T> data) {
        this(0, data);
    }

    /**
     * Fills a data row. Subclasses override this form or the ItemViewHolder one.
     */
    public void convert(@NonNull BaseViewHolder holder, T item) {
        if (holder instanceof ItemViewHolder) {
            convert((ItemViewHolder) holder, item);
        }
    }

    public void convert(@NonNull ItemViewHolder holder, T item) {
    }

    // data

    private void setList(List<T> list) {
        // A null list becomes a new empty list, so data is never null; any other list is kept as
        // given, so later changes to it show after the next notify.
        data = list == null ? new ArrayList<>() : list;
        items = data;
        dataList = data;
    }

    public void setNewData(List<T> list) {
        setList(list);
        // Puts a finished or failed load-more row back to idle, so the next bind of that row asks
        // for a page again.
        if (loadMoreListener != null) {
            loadMoreView.loadMoreStatus = 1;
        }
        notifyDataSetChanged();
    }

    public void setData(List<T> list) {
        setNewData(list);
    }

    public void setItems(List<T> list) {
        setNewData(list);
    }

    public void addData(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        // Takes a data index, not an adapter position, and answers null instead of throwing when
        // out of range.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    // header, footer, empty view

    public int getHeaderCount() {
        return headerViews.size();
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        notifyDataSetChanged();
    }

    public void setFooterView(View view) {
        footerViews.clear();
        addFooterView(view);
    }

    public void setEmptyView(View view) {
        emptyView = view;
        emptyLayout = view;
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId, ViewGroup parent) {
        // Inflates without attaching, so parent only supplies layout params; parent must not be
        // null.
        setEmptyView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    public void setEmptyLayout(int layoutResId, ViewGroup parent) {
        setEmptyView(layoutResId, parent);
    }

    public View getEmptyView() {
        return emptyView;
    }

    private boolean showEmpty() {
        return data.isEmpty() && emptyView != null;
    }

    // load more

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        this.recyclerView = recyclerView;
        setEnableLoadMore(true);
    }

    public void setLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(listener, recyclerView);
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreView.enabled = enable;
        notifyDataSetChanged();
    }

    public void setLoadMoreEnable(boolean enable) {
        setEnableLoadMore(enable);
    }

    public void setLoadMoreEnabled(boolean enable) {
        setEnableLoadMore(enable);
    }

    /**
     * Sets the load-more row's status: 1 idle, 2 loading, 3 failed, 4 no more data.
     */
    public void setState(int status) {
        loadMoreView.loadMoreStatus = status;
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        setState(1);
    }

    public void loadMoreEnd() {
        setState(4);
    }

    public void loadMoreFail() {
        setState(3);
    }

    private boolean showLoadMore() {
        // On an empty list the load-more row is hidden, so no page is requested.
        return loadMoreListener != null && loadMoreView.enabled && !data.isEmpty();
    }

    /**
     * After the list is laid out, turns load-more off when all rows fit on the screen.
     */
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Posted so the check runs after the pending layout pass, once the children exist.
        recyclerView.post(() -> {
            int count = recyclerView.getChildCount();
            View last = count == 0 ? null : recyclerView.getChildAt(count - 1);
            // Example: 6 adapter rows counting the load-more row, 6 children, last bottom 900 in a
            // 1200-high list: every row fits, so load-more is turned off.
            if (count >= getItemCount() && (last == null || last.getBottom() <= recyclerView.getHeight())) {
                setEnableLoadMore(false);
            }
        });
    }

    public void checkFullPage(RecyclerView recyclerView) {
        disableLoadMoreIfNotFullPage(recyclerView);
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        disableLoadMoreIfNotFullPage(recyclerView);
    }

    // rows

    @Override
    public int getItemCount() {
        // Example: 2 headers, 10 items, 1 footer and load-more on give 14; with no items and an
        // empty view it is 2 + 1 + 1 = 4, as load-more hides on empty data.
        int dataRows = showEmpty() ? 1 : data.size();
        return headerViews.size() + dataRows + footerViews.size() + (showLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int headers = headerViews.size();
        if (position < headers) {
            // Header 0 maps to -1000, header 2 to -1002.
            return HEADER_VIEW - position;
        }
        position -= headers;
        // From here position counts from the first data row, the index data and getDataViewType
        // use.
        int dataRows = showEmpty() ? 1 : data.size();
        if (position < dataRows) {
            return showEmpty() ? EMPTY_VIEW : getDataViewType(position);
        }
        position -= dataRows;
        if (position < footerViews.size()) {
            // Footer 1 maps to -2001.
            return FOOTER_VIEW - position;
        }
        return LOADING_VIEW;
    }

    /**
     * The view type of a data row; 0 for the single layout.
     */
    public int getDataViewType(int position) {
        return 0;
    }

    /**
     * The layout of a data row of the given view type.
     */
    public int getLayoutId(int viewType) {
        return layoutResId;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == LOADING_VIEW) {
            view = LayoutInflater.from(parent.getContext()).inflate(loadMoreView.getLoadMoreLayoutId(), parent, false);
            // Tapping the row after a failure makes it idle again; the notify rebinds it and the
            // request is retried.
            view.setOnClickListener(v -> {
                if (loadMoreView.loadMoreStatus == 3) {
                    setState(1);
                }
            });
        } else if (viewType == EMPTY_VIEW) {
            // Header, footer and empty views are single instances reused by each holder of their
            // type, so each is removed from any former parent first; a view that still has a
            // parent cannot be added to another.
            view = detach(emptyView);
        } else if (viewType <= FOOTER_VIEW && viewType > EMPTY_VIEW) {
            // The index comes back from the type: -2001 gives FOOTER_VIEW - (-2001) = 1.
            view = detach(footerViews.get(FOOTER_VIEW - viewType));
        } else if (viewType <= HEADER_VIEW && viewType > FOOTER_VIEW) {
            view = detach(headerViews.get(HEADER_VIEW - viewType));
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
            ItemViewHolder holder = new ItemViewHolder(view);
            holder.adapter = this;
            view.setOnClickListener(v -> {
                // The position becomes a data index by subtracting headers; clicks are ignored
                // while the holder has no adapter position.
                int position = holder.getAdapterPosition();
                OnItemClickListener listener = onItemClickListener != null ? onItemClickListener : itemClickListener;
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(this, v, position - getHeaderCount());
                }
            });
            return holder;
        }
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == LOADING_VIEW) {
            loadMoreView.refresh(holder);
            // Status goes from idle to loading before the request, so later binds of this row ask
            // again only after setState or setNewData makes it idle. Posting runs the listener
            // outside the bind pass, so it may change the adapter.
            if (loadMoreView.loadMoreStatus == 1 && loadMoreListener != null) {
                loadMoreView.loadMoreStatus = 2;
                loadMoreView.refresh(holder);
                holder.itemView.post(loadMoreListener::onLoadMoreRequested);
            }
        } else if (viewType > HEADER_VIEW) {
            if (onItemChildClickListener != null) {
                // Keeps the childClickListener alias in step; it is only copied while
                // onItemChildClickListener is set.
                childClickListener = onItemChildClickListener;
            }
            // Every type above HEADER_VIEW is a data row; adapter position minus headers gives the
            // data index.
            convert(holder, data.get(position - getHeaderCount()));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            // Only a GridLayoutManager set before the adapter is attached gets this lookup.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    // Header, footer, empty and load-more rows span the full width; data rows ask
                    // spanSizeLookup with their data index, or take one span.
                    if (viewType <= HEADER_VIEW) {
                        return grid.getSpanCount();
                    }
                    return spanSizeLookup != null ? spanSizeLookup.getSpanSize(grid, position - getHeaderCount()) : 1;
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        itemClickListener = listener;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        spanSizeLookup = lookup;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onChildClick(BaseRecyclerAdapter adapter, View view, int position);
    }

    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
