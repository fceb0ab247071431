/*
 * Concrete binding for the indicator layout. viewIdMap puts the pager in slot 1 and the indicator
 * in slot 2, mapBindings fills a three-slot array with the root in slot 0, and the constructor
 * passes the indicator first to match the superclass. Without variables, the only state is the
 * pending-rebind flag.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alromex.youyzhuan.R;

public class ViewPagerIndicatorBindingImpl extends ViewPagerIndicatorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Slots 1 and 2 follow the root in slot 0, hence three slots.
        viewIdMap.put(R.id.view_pager, 1);
        viewIdMap.put(R.id.magic_indicator, 2);
    }

    
    public  final android.widget.RelativeLayout rootLayout;
    /**
     * All bits are set at start, so a rebind is pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public ViewPagerIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
    }
    private ViewPagerIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is reversed here: slot 2 (magic_indicator) is the first argument and slot 1
        // (view_pager) the second.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // The root must be a RelativeLayout. Its tag is cleared, and setRootTag then attaches this
        // binding to it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that execution does, since the layout binds no data.
            this.dirtyFlags = 0;
        }
    }
}
