/*
 * Binds a layout made of a label text and an edit field. mapBindings fills three slots from the ID
 * table, and the private constructor passes slots 2 and 1 to LabelEditBaseBinding. It then tags
 * the root view and marks the binding dirty. Nothing is bound to the views, so executeBindings
 * only resets dirtyBits to zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alromex.youyzhuan.R;

public class LabelEditBinding extends LabelEditBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.edit, 2);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public LabelEditBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Three slots: label at 1, edit at 2, root at 0.
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private LabelEditBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The edit field comes first in LabelEditBaseBinding's parameters, so slot 2 is passed
        // before slot 1.
        super(component, view, 0
                , (EditText) bindings[2]
                , (TextView) bindings[1]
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

    /**
     * Starts at -1. The constructor's invalidateAll replaces it with 1, and executeBindings sets
     * it to 0.
     */
    public long dirtyBits = -1L;
}
