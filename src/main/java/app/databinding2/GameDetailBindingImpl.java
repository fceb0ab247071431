/*
 * Concrete binding for the game detail layout. A static table gives each view id a slot in the
 * array that mapBindings fills from the inflated tree, and the private constructor casts those
 * slots into the superclass fields. The layout has no variables or expressions, so the binding
 * lifecycle reduces to a dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alromex.youyzhuan.R;

public class GameDetailBindingImpl extends GameDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Slot 0 is the root, so these ids take slots 1 to 14 and the array needs 15 entries,
        // which is the count passed to mapBindings.
        viewIdMap.put(R.id.atyTitle, 1);
        viewIdMap.put(R.id.bottomRL, 2);
        viewIdMap.put(R.id.btn_look_examples, 3);
        viewIdMap.put(R.id.btn_upload_s, 4);
        viewIdMap.put(R.id.nsv, 5);
        viewIdMap.put(R.id.iv_game, 6);
        viewIdMap.put(R.id.tv_game_name, 7);
        viewIdMap.put(R.id.tv_desc, 8);
        viewIdMap.put(R.id.tv_amount, 9);
        viewIdMap.put(R.id.tv_label, 10);
        viewIdMap.put(R.id.ll, 11);
        viewIdMap.put(R.id.rv_step, 12);
        viewIdMap.put(R.id.tv_to_top, 13);
        viewIdMap.put(R.id.viewError, 14);
    }


    public  final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with every bit set. invalidateAll narrows it to one bit and executeBindings sets it
     * to zero, so hasPendingBindings is true from construction until the first execution.
     */
    public long dirtyFlags = -1L;

    public GameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and returns the views at the slots given by viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, includedLayouts, viewIdMap));
    }
    private GameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, slot 6
        // (iv_game) feeds imageView, slot 5 (nsv) feeds scrollView and slot 9 (tv_amount) feeds
        // amountText.
        super(bindingComponent, root, 0
            , (com.app.soudui.view.ViewAtyTitle) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.app.soudui.view.CircularImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.app.soudui.view.ViewError) bindings[14]
            );
        // The layout root must be a RelativeLayout, or this cast throws.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes consistent with the reads in hasPendingBindings and
        // executeBindings across threads.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the superclass was given a local field
        // count of 0, so there is no change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is the whole job.
            this.dirtyFlags = 0;
        }
    }
}
