package app.adapter;

import android.util.SparseIntArray;

import app.adapter.layout.LayoutIdProvider;

import java.util.List;

/**
 * An adapter whose items pick their row layout: an item's getLayoutId() is its type, and
 * addItemType maps each type to a layout.
 */
public class BaseMultiItemAdapter extends BaseRecyclerAdapter {

    public final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemAdapter(List data) {
        super(data);
    }

    public void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getDataViewType(int position) {
        return ((LayoutIdProvider) data.get(position)).getLayoutId();
    }

    @Override
    public int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
