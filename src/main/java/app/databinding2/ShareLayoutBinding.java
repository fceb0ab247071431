/*
 * Binds a share layout of four LinearLayouts under a LinearLayout root. mapBindings fills a
 * five-slot array by id, and the private constructor passes slots 1 to 4 to ShareLayoutBase in a
 * crossed order and keeps slot 0 as the root. The dirty flag, guarded by this object's lock,
 * records a pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alromex.youyzhuan.R;

public class ShareLayoutBinding extends ShareLayoutBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ll_share_one to ll_share_four take slots 1 to 4 and slot 0 is the root, so the array
        // size below is 5.
        sViewsWithIds.put(R.id.ll_share_one, 1);
        sViewsWithIds.put(R.id.ll_share_two, 2);
        sViewsWithIds.put(R.id.ll_share_three, 3);
        sViewsWithIds.put(R.id.ll_share_four, 4);
    }
    // views
    @NonNull
    public final LinearLayout root;

    public ShareLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // views are collected by index before the base constructor runs
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShareLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All four arguments are LinearLayouts, so the order here alone decides the mapping:
        // shareOne gets slot 4, shareTwo slot 1, shareThree slot 3 and shareFour slot 2.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Clears the flag so hasPendingBindings turns false; no view is changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
