/*
 * Binds the two-button dialog layout. mapBindings fills a six-slot array from the view tree using
 * sViewsWithIds, and the private constructor hands slots 1 to 5 to the TextGroupBase constructor
 * and keeps slot 0 as rootLayout. With no variables or observed fields, the binding's only state
 * is mDirtyFlags: invalidateAll sets it to 0x1 and executeBindings clears it, so
 * hasPendingBindings is true between those two calls.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alromex.youyzhuan.R;

/**
 * Binding for dialog_two_btn: title (fourthTV), divider (view), message (firstTV) and the left
 * and right buttons (secondTV, thirdTV).
 */
public class DialogContentBindingImpl extends TextGroupBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fourthTV, 1);
        // R.id.view is the divider and the only slot that is not cast to TextView.
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.firstTV, 3);
        sViewsWithIds.put(R.id.secondTV, 4);
        sViewsWithIds.put(R.id.thirdTV, 5);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public DialogContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // bindings holds the mapped views by their index in sViewsWithIds; 0 is the root
    private DialogContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is message (slot 3), left button (4), right button (5), divider (2) as a
        // plain View, then title (1); reordering these casts would swap which field gets which
        // view.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set while nothing is stored, since this binding has no
        // variable fields to hold it.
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
