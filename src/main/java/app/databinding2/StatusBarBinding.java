/*
 * Binding for the status bar layout. Three slots are mapped: the root LinearLayout at 0,
 * view_status_bar at 1 and ui_content at 2. The base constructor takes ui_content first and
 * view_status_bar second, so the view stored as contentView is the status bar view from slot 1.
 * Rebinding only toggles mDirtyFlags because nothing is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alromex.youyzhuan.R;

public class StatusBarBinding extends StatusBarBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 1);
        sViewsWithIds.put(R.id.ui_content, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public StatusBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // bindings holds the mapped views by their index in sViewsWithIds; 0 is the root
    private StatusBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the uiContent parameter and slot 1 to contentView. Swapping these casts
        // would change which view contentView refers to.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (View) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending, and 1 is the only bit this
                // layout sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
