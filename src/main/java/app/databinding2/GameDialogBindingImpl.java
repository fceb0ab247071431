/*
 * Concrete binding for the game dialog layout. viewIdMap gives each view id a slot, mapBindings
 * fills a six-slot array from the inflated tree, and the constructor hands those slots to the
 * superclass. With no variables, the lifecycle reduces to a pending flag that invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alromex.youyzhuan.R;

public class GameDialogBindingImpl extends GameDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Slots 1 to 5 hold the dialog views and slot 0 is the root, hence the six slots requested
        // below.
        viewIdMap.put(R.id.dialogTitle, 1);
        viewIdMap.put(R.id.dialogContent, 2);
        viewIdMap.put(R.id.btn_cannel, 3);
        viewIdMap.put(R.id.btn_sure, 4);
        viewIdMap.put(R.id.iv_game_logo, 5);
    }


    public  final android.widget.RelativeLayout rootLayout;
    /**
     * -1 marks every bit dirty until invalidateAll sets 1 and the first executeBindings sets 0.
     */
    public long dirtyFlags = -1L;

    public GameDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, viewIdMap));
    }
    private GameDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: btn_cannel in slot 3 becomes cancelButton, and
        // dialogTitle in slot 1 becomes titleText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.app.soudui.view.CircularImageView) bindings[5]
            );
        // Throws if the layout root is not a RelativeLayout. Its tag is then cleared and this
        // binding is stored on it.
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
        // Schedules executeBindings, which here only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // with.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything.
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
            this.dirtyFlags = 0;
        }
    }
}
