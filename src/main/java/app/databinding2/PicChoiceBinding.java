/*
 * Binds a picture-choice layout to ListItemBaseBinding. The tree is mapped into a six-slot array,
 * the private constructor casts five views for the base and keeps the LinearLayout root, and a
 * lock-guarded dirty flag reports pending rebinds. It declares the same ids and slots as
 * PicChoiceLayoutBinding but hands them to a different base.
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

public class PicChoiceBinding extends ListItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five ids fill slots 1 to 5 after the root at slot 0, so mapBindings below is asked for
        // 6.
        sViewsWithIds.put(R.id.pic1, 1);
        sViewsWithIds.put(R.id.pic2RL, 2);
        sViewsWithIds.put(R.id.pic2, 3);
        sViewsWithIds.put(R.id.addLL, 4);
        sViewsWithIds.put(R.id.choiceTV, 5);
    }
    // views
    @NonNull
    public final LinearLayout root;

    public PicChoiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // views are collected by index before the base constructor runs
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PicChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments are in id order: addLL (slot 4), choiceTV (5), pic1 (1), pic2 (3), pic2RL
        // (2).
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
        );
        // Slot 0 is the root, and the cast requires the layout's top view to be a LinearLayout.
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
        // Only resets the flag; with no variables, there is nothing to write to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
