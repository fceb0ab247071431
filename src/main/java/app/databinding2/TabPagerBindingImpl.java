/*
 * Concrete binding for the tab-and-pager layout. viewIdMap puts three views in slots 1 to 3,
 * mapBindings fills a four-slot array with the root in slot 0, and the constructor casts those
 * slots into superclass order. No variables exist, so the lifecycle is a dirty flag set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alromex.youyzhuan.R;

public class TabPagerBindingImpl extends TabPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Slot 0 is the root, so three ids need the four slots requested below.
        viewIdMap.put(R.id.topBar, 1);
        viewIdMap.put(R.id.commonTablayout, 2);
        viewIdMap.put(R.id.viewPager, 3);
    }

    
    public  final android.widget.LinearLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public TabPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, viewIdMap));
    }
    private TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (commonTablayout) comes first and slot 1 (topBar) second, matching the superclass
        // parameters.
        super(bindingComponent, root, 0
            , (com.app.tablayout.CommonTabLayout) bindings[2]
            , (com.app.soudui.view.ViewAtyTitle) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // This layout's root must be a LinearLayout, or the cast throws.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Queues executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that the writers also hold.
            if (dirtyFlags != 0) {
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
        // Nothing is observed; the superclass was given a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
