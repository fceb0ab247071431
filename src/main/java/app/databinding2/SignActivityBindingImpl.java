/*
 * Concrete binding for the sign-in layout. viewIdMap gives ten view ids slots 1 to 10, mapBindings
 * fills an eleven-slot array with the root in slot 0, and the private constructor casts each slot
 * into the superclass parameter order. There are no variables or expressions, so the dirty flag
 * only records whether a rebind is pending.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alromex.youyzhuan.R;

public class SignActivityBindingImpl extends SignActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Ten ids fill slots 1 to 10 after the root in slot 0, hence the eleven slots requested
        // from mapBindings.
        viewIdMap.put(R.id.nsv, 1);
        viewIdMap.put(R.id.signRL, 2);
        viewIdMap.put(R.id.conDaysTV, 3);
        viewIdMap.put(R.id.rvSign, 4);
        viewIdMap.put(R.id.signNowTV, 5);
        viewIdMap.put(R.id.bannerContainer, 6);
        viewIdMap.put(R.id.rvTask, 7);
        viewIdMap.put(R.id.view_status_bar, 8);
        viewIdMap.put(R.id.atyTitle, 9);
        viewIdMap.put(R.id.viewError, 10);
    }

    
    public  final android.widget.RelativeLayout rootLayout;
    /**
     * All bits are set at start, so a rebind counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public SignActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includedLayouts, viewIdMap));
    }
    private SignActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in superclass order, not slot order: slot 9 (atyTitle) is titleBar,
        // slot 6 is bannerContainer, slot 1 (nsv) is scrollView and slot 8 (view_status_bar) is
        // statusBar.
        super(bindingComponent, root, 0
            , (com.app.soudui.view.ViewAtyTitle) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.app.soudui.view.ViewError) bindings[10]
            , (android.view.View) bindings[8]
            );
        // The layout root must be a RelativeLayout or this cast throws.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings; with nothing bound, that only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and nothing is kept.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
