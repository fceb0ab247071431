/*
 * Binds the award dialog layout, which has no variables. The public constructor collects the
 * inflated views by id, and the private one casts them for AwardDialogBase and keeps the root. A
 * dirty flag guarded by this object's lock records whether a rebind pass is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alromex.youyzhuan.R;

public class AwardDialogBinding extends AwardDialogBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 of the mapped array belongs to the root, so these four ids fill slots 1 to 4 and
        // the size passed below is 5.
        sViewsWithIds.put(R.id.LL, 1);
        sViewsWithIds.put(R.id.awardTV, 2);
        sViewsWithIds.put(R.id.showAD, 3);
        sViewsWithIds.put(R.id.dialog_close, 4);
    }
    // views
    @NonNull
    public final RelativeLayout root;

    public AwardDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // views are collected by index before the base constructor runs
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AwardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, which sorts by id name rather than by slot,
        // so slot 4 (dialog_close) comes before slot 3 (showAD).
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
        );
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag ties this binding to the root view so it
        // can be retrieved from that view.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
