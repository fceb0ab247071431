/*
 * Binds the feedback submit page directly on ViewDataBinding, with no base class. mapBindings
 * fills a nine-slot array from sViewsWithIds, and the private constructor casts each slot into its
 * own public final field, with the root in slot 0. Because there are no variables or observed
 * fields, mDirtyFlags is the only state: invalidateAll sets it to 0x1 and executeBindings clears
 * it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alromex.youyzhuan.R;
import com.app.soudui.view.ViewAtyTitle;

/**
 * Binding for aty_feedback_submit: title bar, title and content inputs, three image slots in
 * imageLayout, and the submit button.
 */
public class PublishActivityBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.atyTitle, 1);
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        // ll_image gets its own slot alongside image1 to image3, so both the row and each image
        // are reachable as fields.
        sViewsWithIds.put(R.id.ll_image, 4);
        sViewsWithIds.put(R.id.image1, 5);
        sViewsWithIds.put(R.id.image2, 6);
        sViewsWithIds.put(R.id.image3, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }
    @NonNull
    public final ViewAtyTitle titleBar;
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final LinearLayout imageLayout;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final RelativeLayout rootLayout;

    public PublishActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // bindings holds the mapped views by their index in sViewsWithIds; 0 is the root
    private PublishActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as localFieldCount tells ViewDataBinding that no observable fields are
        // tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Each cast must match the widget in the layout; a different widget type under atyTitle or
        // et_title throws ClassCastException here.
        this.titleBar = (ViewAtyTitle) bindings[1];
        this.titleEdit = (EditText) bindings[2];
        this.contentEdit = (EditText) bindings[3];
        this.imageLayout = (LinearLayout) bindings[4];
        this.image1 = (ImageView) bindings[5];
        this.image2 = (ImageView) bindings[6];
        this.image3 = (ImageView) bindings[7];
        this.submitButton = (TextView) bindings[8];
        // rootLayout is cast from slot 0, so the layout's root must be a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll comes after every field is assigned, so the binding is complete before a
        // rebind is requested.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so running the bindings only marks them done by clearing
            // every flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
