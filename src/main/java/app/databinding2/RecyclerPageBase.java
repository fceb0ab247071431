/*
 * Holds the views of a list page that a binding subclass passes in: a ViewAtyTitle, an ImageView,
 * a RecyclerView, a SwipeRefreshLayout and a ViewError, all final and set once.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.soudui.view.ViewAtyTitle;
import com.app.soudui.view.ViewError;

public abstract class RecyclerPageBase extends ViewDataBinding {

	/**
	 * Parameters follow the id-name order used by RecyclerPageBinding: atyTitle, iv_add,
	 * recyclerView, swipeRefresh, viewError.
	 */
	public RecyclerPageBase(Object bindingComponent, View root, int localFieldCount
        , ViewAtyTitle atyTitle
        , ImageView ivAdd
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        , ViewError viewError) {
		super(bindingComponent, root, localFieldCount);
        this.atyTitle = atyTitle;
        this.ivAdd = ivAdd;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.viewError = viewError;
        // addButton and errorView are second names for ivAdd and viewError; both names reach the
        // same object.
        this.addButton = ivAdd;
        this.errorView = viewError;
	}

    // views
    @NonNull
    public final ViewAtyTitle atyTitle;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ViewError viewError;
    @NonNull
    public final ImageView addButton;
    @NonNull
    public final ViewError errorView;

}
