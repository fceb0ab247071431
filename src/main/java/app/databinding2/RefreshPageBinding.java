/*
 * Abstract binding that keeps the three views of a refreshable list page (the list, the
 * pull-to-refresh layout and the error view) as public final fields, so code reaches them without
 * lookups; the constructor takes them already found and passes the rest to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.soudui.view.ViewError;

/**
 * Base binding for a refreshable list page with an error view.
 */
public abstract class RefreshPageBinding extends ViewDataBinding {

    public RefreshPageBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        , ViewError viewError) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.viewError = viewError;
    }

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ViewError viewError;

}
