/*
 * Holds the views of a web page screen as public final fields for callers. The constructor stores
 * four views and exposes two of them under a second name: refreshLayout is the same object as
 * swipeRefresh, and statusView the same as errorView. Either name reaches the same view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.soudui.ui.web.MyWebView;
import com.app.soudui.ui.web.VerticalSwipeRefreshLayout;
import com.app.soudui.view.ViewAtyTitle;
import com.app.soudui.view.ViewError;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    @NonNull
    public final VerticalSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ViewError errorView;
    @NonNull
    public final ViewAtyTitle titleBar;
    @NonNull
    public final MyWebView webView;
    @NonNull
    public final VerticalSwipeRefreshLayout refreshLayout;
    @NonNull
    public final ViewError statusView;

    public WebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VerticalSwipeRefreshLayout swipeRefresh
        , ViewError errorView
        , ViewAtyTitle titleBar
        , MyWebView webView
    ) {
        // Only the component, root and local field count go to ViewDataBinding; the views are kept
        // in this class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.errorView = errorView;
        this.titleBar = titleBar;
        this.webView = webView;
        this.refreshLayout = swipeRefresh;
        this.statusView = errorView;
    }
}
