/*
 * Binds a web page screen made of a title bar, a VerticalSwipeRefreshLayout, a MyWebView and an
 * error view. mapBindings fills five slots from the ID table, and the private constructor casts
 * them in WebViewBaseBinding's order. It then clears the root's plain tag, attaches the binding
 * with setRootTag and calls invalidateAll. No data is bound, so executeBindings only resets
 * dirtyBits.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.soudui.ui.web.MyWebView;
import com.app.soudui.ui.web.VerticalSwipeRefreshLayout;
import com.app.soudui.view.ViewAtyTitle;
import com.app.soudui.view.ViewError;
import com.alromex.youyzhuan.R;

public class WebActivityBinding extends WebViewBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewTitle, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        // The web view's ID comes from another package's R class. It must equal the ID on the
        // layout's MyWebView, or slot 3 stays null.
        sViewsWithIds.put(com.umeng.R.id.webView, 3);
        sViewsWithIds.put(R.id.viewError, 4);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public WebActivityBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Five slots: four mapped IDs plus the root at 0.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private WebActivityBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The order is refresh container (slot 2), error view (4), title (1), web view (3),
        // matching WebViewBaseBinding's parameters.
        super(component, view, 0
                , (VerticalSwipeRefreshLayout) bindings[2]
                , (ViewError) bindings[4]
                , (ViewAtyTitle) bindings[1]
                , (MyWebView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }

    public long dirtyBits = -1L;
}
