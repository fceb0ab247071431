/*
 * Binds the chat layout, which has no variables. The public constructor maps the inflated tree
 * into a twelve-slot array by id, and the private constructor casts the slots for ChatLayoutBase
 * and keeps the root. The dirty flag, read and written under this object's lock, tells the
 * framework whether a rebind is pending. Rebinding writes nothing to the views; it only clears the
 * flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.soudui.view.ViewAtyTitle;
import com.app.soudui.view.ViewError;
import com.alromex.youyzhuan.R;

public class ChatLayoutBinding extends ChatLayoutBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eleven ids take slots 1 to 11 and the root takes slot 0, giving the array size of 12
        // used below.
        sViewsWithIds.put(R.id.atyTitle, 1);
        sViewsWithIds.put(R.id.titleLL, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.bottomRL, 6);
        sViewsWithIds.put(R.id.btn_send, 7);
        sViewsWithIds.put(R.id.et_input, 8);
        sViewsWithIds.put(R.id.ib_pic, 9);
        sViewsWithIds.put(R.id.rv_chat, 10);
        sViewsWithIds.put(R.id.viewError, 11);
    }
    // views
    @NonNull
    public final RelativeLayout root;

    public ChatLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // views are collected by index before the base constructor runs
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ChatLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException. For example, slot 1 must be a ViewAtyTitle and slot 11 a ViewError.
        super(bindingComponent, root, 0
                , (ViewAtyTitle) bindings[1]
                , (RelativeLayout) bindings[6]
                , (Button) bindings[7]
                , (EditText) bindings[8]
                , (ImageButton) bindings[9]
                , (RecyclerView) bindings[10]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[5]
                , (ViewError) bindings[11]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // invalidateAll comes after every field is assigned, so the pending flag is set on a fully
        // built binding and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
