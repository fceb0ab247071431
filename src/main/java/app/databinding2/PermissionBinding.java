/*
 * Binds a permission screen layout. mapBindings fills seven slots from the ID table, and the
 * private constructor casts them into PermissionBaseBinding's parameter order. It then clears the
 * root's plain tag, attaches this binding with setRootTag and calls invalidateAll. There are no
 * variables or observed fields, so its whole binding state is dirtyBits: 1 after invalidation and
 * 0 after executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alromex.youyzhuan.R;

public class PermissionBinding extends PermissionBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.permissionPhone, 2);
        sViewsWithIds.put(R.id.image1, 3);
        sViewsWithIds.put(R.id.permissionSdcard, 4);
        sViewsWithIds.put(R.id.image2, 5);
        sViewsWithIds.put(R.id.agree_tv, 6);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public PermissionBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Seven slots: six mapped IDs plus the root layout at 0.
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private PermissionBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Order follows PermissionBaseBinding's parameters: agree_tv (slot 6) first, then image1,
        // image2 and iv, then the two permission rows at slots 2 and 4.
        super(component, view, 0
                , (TextView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[4]
        );
        // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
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
        // Reads dirtyBits under the same lock that invalidateAll and executeBindings use to write
        // it.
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
