/*
 * Binds the picture-choice layout for PicChoiceLayoutBase. mapBindings fills a six-slot array by
 * id, and the private constructor casts slots 1 to 5 for the base and stores slot 0 as the
 * LinearLayout root. mDirtyFlags, touched only under this object's lock, says whether
 * executeBindings still has to run.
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

public class PicChoiceLayoutBinding extends PicChoiceLayoutBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This is the same id-to-slot table as PicChoiceBinding; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.pic1, 1);
        sViewsWithIds.put(R.id.pic2RL, 2);
        sViewsWithIds.put(R.id.pic2, 3);
        sViewsWithIds.put(R.id.addLL, 4);
        sViewsWithIds.put(R.id.choiceTV, 5);
    }
    // views
    @NonNull
    public final LinearLayout root;

    public PicChoiceLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // views are collected by index before the base constructor runs
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PicChoiceLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // addLayout receives slot 4 (addLL) and pic2Layout slot 2 (pic2RL); slot 5 (choiceTV) is
        // passed as the second argument.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The value 1 is just a nonzero marker: hasPendingBindings only checks for
                // nonzero, and executeBindings resets it to 0.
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
        // Every id is accepted and the value ignored, since this layout declares no variables.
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
