/*
 * Base for a page with a title bar over a pull-to-refresh list and an error view. The constructor
 * passes localFieldCount to ViewDataBinding and keeps the four views, renaming only atyTitle to
 * titleBar.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.soudui.view.ViewAtyTitle;
import com.app.soudui.view.ViewError;

/**
 * Base binding for a titled page with a refreshable list and an error view.
 */
public abstract class ListTitleBinding extends ViewDataBinding {

    /**
     * A subclass must pass the views in this order; each of the four has a different type, so a
     * swap fails to compile rather than misplacing a view.
     */
    public ListTitleBinding(Object bindingComponent, View root, int localFieldCount
        , ViewAtyTitle atyTitle
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        , ViewError viewError) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = atyTitle;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.viewError = viewError;
    }

    // views
    @NonNull
    public final ViewAtyTitle titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ViewError viewError;

}
