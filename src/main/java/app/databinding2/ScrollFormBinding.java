/*
 * Binds a scrolling form layout with a title bar, spacer, NestedScrollView, content LinearLayout
 * and submit text. mapBindings fills six slots using the ID table, and the private constructor
 * casts them into ScrollFormBaseBinding's parameter order. It then tags the root and calls
 * invalidateAll. There are no variables or observed fields, so the only binding work is the
 * dirtyBits bookkeeping.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.soudui.view.ViewAtyTitle;
import com.alromex.youyzhuan.R;

public class ScrollFormBinding extends ScrollFormBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.atyTitle, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.nsv, 3);
        // rootLL is the inner content LinearLayout in slot 4, not the layout root; the root sits
        // in slot 0.
        sViewsWithIds.put(R.id.rootLL, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public ScrollFormBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Six slots: five mapped IDs plus the root at 0.
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private ScrollFormBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are read in the order title 1, scroll view 3, content 4, spacer 2, submit 5, to
        // match the parameter order.
        super(component, view, 0
                , (ViewAtyTitle) bindings[1]
                , (NestedScrollView) bindings[3]
                , (LinearLayout) bindings[4]
                , (View) bindings[2]
                , (TextView) bindings[5]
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

    public long dirtyBits = -1L;
}
