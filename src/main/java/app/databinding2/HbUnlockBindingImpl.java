/*
 * Concrete binding for the unlock layout. viewIdMap gives nine view ids slots 1 to 9, mapBindings
 * fills a ten-slot array with the root in slot 0, and the constructor casts those slots into the
 * superclass arguments. The binding holds no variables, so its only state is a dirty flag that
 * invalidateAll raises and executeBindings clears.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alromex.youyzhuan.R;

public class HbUnlockBindingImpl extends HbUnlockBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Slot numbers are positions in the array returned by mapBindings and must match the
        // indexes read in the constructor.
        viewIdMap.put(R.id.tv1, 1);
        viewIdMap.put(R.id.ll, 2);
        viewIdMap.put(R.id.tv_amount, 3);
        viewIdMap.put(R.id.ll_no_father, 4);
        viewIdMap.put(R.id.ll_have_father, 5);
        viewIdMap.put(R.id.ll_with, 6);
        viewIdMap.put(R.id.ll_continue, 7);
        viewIdMap.put(R.id.tv_unlocking_hb, 8);
        viewIdMap.put(R.id.tv_iknow, 9);
    }


    public  final android.widget.RelativeLayout rootLayout;
    /**
     * Every bit is set at the start, so hasPendingBindings is true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public HbUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includedLayouts, viewIdMap));
    }
    private HbUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 7 (ll_continue) is
        // llContinue, slot 5 (ll_have_father) is llHaveFather, slot 4 (ll_no_father) is llNoFather
        // and slot 9 (tv_iknow) is tvIknow.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The root must be a RelativeLayout. Its tag is cleared and this binding is then stored on
        // it.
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
        // The same lock guards the writes in invalidateAll and executeBindings.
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
        // Nothing is observed, since the superclass was given a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
