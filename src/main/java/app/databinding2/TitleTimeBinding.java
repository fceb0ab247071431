/*
 * Binding for a screen with a title bar, a container holding title, time and content texts, and an
 * error view. mapBindings fills seven slots, with the root RelativeLayout at 0 and six id-mapped
 * views at 1 to 6, and the private constructor reorders them into the base parameter list. No
 * variables or observed fields are bound, so only mDirtyFlags changes on rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.soudui.view.ViewAtyTitle;
import com.app.soudui.view.ViewError;
import com.alromex.youyzhuan.R;

public class TitleTimeBinding extends TitleTimeBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.atyTitle, 1);
        // R.id.root here is the inner LinearLayout in slot 2 that becomes rootContainer. The
        // binding's own root is slot 0, stored as rootLayout.
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.viewError, 6);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public TitleTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // bindings holds the mapped views by their index in sViewsWithIds; 0 is the root
    private TitleTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reordering works like this: slot 5 (content) goes to contentText, slot 2 to
        // rootContainer, slot 4 (time) to timeText and slot 3 (title) to titleText.
        super(bindingComponent, root, 0
                , (ViewAtyTitle) bindings[1]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ViewError) bindings[6]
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
            // Pending while any dirty bit remains set.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
