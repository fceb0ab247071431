/*
 * Binds a layout whose root RelativeLayout holds nine views found by id (a status bar, a title, a
 * record container with its text and history icon, a history list, a line, a tab layout and a
 * pager) and passes them to TabRecordBaseBinding. Construction maps ten slots and then marks the
 * binding dirty. One dirty bit is the only state, and no variables or observed fields are handled.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alromex.youyzhuan.R;

public class TaskRecordBinding extends TabRecordBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_status_bar takes slot 1, which the constructor passes last. The ten slots given to
        // mapBindings are the root plus these nine ids.
        sViewsWithIds.put(R.id.view_status_bar, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.recordRL, 3);
        sViewsWithIds.put(R.id.tv_task_record, 4);
        sViewsWithIds.put(R.id.iv_go_his, 5);
        sViewsWithIds.put(R.id.rv_history, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.commonTablayout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }

    public TaskRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TaskRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow TabRecordBaseBinding's parameter order, not slot order. The two
        // TextViews (slots 2 and 4) and the two plain Views (slots 7 and 1) share types, so
        // swapping either pair would still pass the casts.
        super(bindingComponent, root, 0
                , (com.app.tablayout.CommonTabLayout) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[7]
                , (androidx.viewpager.widget.ViewPager) bindings[9]
                , (android.view.View) bindings[1]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flags from -1 to 1 and schedules a rebind.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so every change report is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags, since there are no values to apply to the views.
            mDirtyFlags = 0;
        }
    }
}
