/*
 * Binding for the countdown screen. mapBindings fills nine slots, with the root RelativeLayout at
 * 0 and eight id-mapped views at 1 to 8. The private constructor casts these and passes them to
 * the base class in its parameter order. The layout declares no variables or observable fields, so
 * the rebind cycle only sets mDirtyFlags to 1 and clears it to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.app.soudui.view.ViewAtyTitle;
import com.app.soudui.view.ViewError;
import com.alromex.youyzhuan.R;

public class TimeCountdownBinding extends TimeCountdownBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.atyTitle, 1);
        sViewsWithIds.put(R.id.nsv, 2);
        sViewsWithIds.put(R.id.iv_plus, 3);
        // tv_h, tv_m and tv_s land in slots 4, 5 and 6 and become hourText, minuteText and
        // secondText in the base class.
        sViewsWithIds.put(R.id.tv_h, 4);
        sViewsWithIds.put(R.id.tv_m, 5);
        sViewsWithIds.put(R.id.tv_s, 6);
        sViewsWithIds.put(R.id.rv_hb, 7);
        sViewsWithIds.put(R.id.viewError, 8);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public TimeCountdownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the highest slot index (8, for viewError) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // bindings holds the mapped views by their index in sViewsWithIds; 0 is the root
    private TimeCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base signature, not slot order. Slot 3 (iv_plus) is passed before slot
        // 2 (nsv), and the RecyclerView from slot 7 comes before the three time texts from slots 4
        // to 6.
        super(bindingComponent, root, 0
                , (ViewAtyTitle) bindings[1]
                , (ImageView) bindings[3]
                , (NestedScrollView) bindings[2]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ViewError) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Only resets the dirty flag under the lock, so hasPendingBindings returns false until the
     * next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
