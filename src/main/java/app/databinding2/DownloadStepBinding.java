/*
 * Binds a download-step layout of nine id'd views plus the root. The public constructor gathers
 * them into a ten-slot array, and the private one casts them in base-parameter order and keeps the
 * root. The lock-guarded dirty flag marks a pending rebind until executeBindings clears it. There
 * are no variables or observed fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alromex.youyzhuan.R;

public class DownloadStepBinding extends DownloadStepBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.stepIndex, 1);
        sViewsWithIds.put(R.id.stepDesc, 2);
        sViewsWithIds.put(R.id.downloadRL, 3);
        // Unlike the others, this id is read from another package's R class. It still lands in
        // slot 4 and is cast to ProgressBar below.
        sViewsWithIds.put(com.draralio.sdk.ui.R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.download_tv, 5);
        sViewsWithIds.put(R.id.qrCodeRL, 6);
        sViewsWithIds.put(R.id.qrCodeImage, 7);
        sViewsWithIds.put(R.id.tv_wx_scan, 8);
        sViewsWithIds.put(R.id.tv_save_qrcode, 9);
    }
    // views
    @NonNull
    public final RelativeLayout root;

    public DownloadStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // views are collected by index before the base constructor runs
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DownloadStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of id names, not slot order: downloadRL (slot 3),
        // download_tv (5), progress_bar (4), then qrCodeImage (7) and so on.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[5]
                , (ProgressBar) bindings[4]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
        );
        this.root = (RelativeLayout) bindings[0];
        // Clearing the tag and then calling setRootTag leaves the root tied to this binding, so
        // the binding can be looked up from the view later.
        this.root.setTag(null);
        setRootTag(root);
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
        // Returns true from construction until executeBindings runs, because the constructor's
        // invalidateAll leaves the flag at 1.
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
