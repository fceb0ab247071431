/*
 * Binds a dialog layout by finding its title, spacer, content and action views through an
 * ID-to-slot table and handing them to DialogBaseBinding. The public constructor runs mapBindings
 * to fill a slot array. The private one casts each slot to its view type, then marks the binding
 * dirty. There are no variables or observed fields, so executeBindings only clears the dirty flag.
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

public class DialogBinding extends DialogBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.dialog_space, 2);
        sViewsWithIds.put(R.id.dialog_content, 3);
        sViewsWithIds.put(R.id.dialog_one, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public DialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Five slots: the four mapped IDs plus the root at index 0.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private DialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order follows DialogBaseBinding's parameters, not slot order: content is slot
        // 3, action 4, spacer 2, title 1.
        super(component, view, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
