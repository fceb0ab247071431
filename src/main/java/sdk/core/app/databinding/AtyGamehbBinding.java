/*
 * Data binding for the game red-envelope page layout. mapBindings fills an array of views by the
 * slots in sViewsWithIds, and the private constructor casts each slot into a typed field. No
 * variables are bound, so a binding pass only clears the dirty flag. invalidateAll sets the flag
 * and requests a rebind, executeBindings resets it to zero, and hasPendingBindings reports whether
 * it is nonzero.
 */
package sdk.core.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alromex.youyzhuan.R;
import com.app.soudui.view.ViewAtyTitle;
import com.app.soudui.view.ViewError;

/**
 * Binding for aty_gamehb, the game red-envelope page: title bar, prize list and error view.
 */
public class AtyGamehbBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.atyTitle, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.viewError, 3);
    }
    @NonNull
    public final ViewAtyTitle titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewError viewError;
    @NonNull
    public final RelativeLayout rootLayout;

    public AtyGamehbBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // bindings holds the mapped views by their index in sViewsWithIds; 0 is the root
    private AtyGamehbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = (ViewAtyTitle) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.viewError = (ViewError) bindings[3];
        // Slot 0 is the root view, which must be a RelativeLayout for this cast to succeed.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's own tag, then setRootTag marks the root as belonging to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flag reads 1 and this returns true; after
            // executeBindings it reads 0 and returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports any variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
