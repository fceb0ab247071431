/*
 * Binds a game download page with a title bar, game icon, name, description, amount and label
 * texts, step number texts and a step-one row, a task tip, a progress bar, a download text and an
 * error view. The public constructor fills a fifteen-slot array with mapBindings. The private one
 * casts the slots into GameDownloadBaseBinding's parameters, tags the root and calls
 * invalidateAll. There are no variables or observed fields, so a rebind only zeroes dirtyBits.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.soudui.view.CircularImageView;
import com.app.soudui.view.ViewAtyTitle;
import com.app.soudui.view.ViewError;
import com.alromex.youyzhuan.R;

public class GameDownloadBinding extends GameDownloadBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.atyTitle, 1);
        sViewsWithIds.put(R.id.iv_game, 2);
        sViewsWithIds.put(R.id.tv_game_name, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_label, 6);
        sViewsWithIds.put(R.id.ll_step_one, 7);
        sViewsWithIds.put(R.id.tv_step_num_two, 8);
        sViewsWithIds.put(R.id.tv_content2, 9);
        sViewsWithIds.put(R.id.tv_step_num_three, 10);
        sViewsWithIds.put(R.id.taskTip, 11);
        // This ID comes from another package's R class, not the app's. It must equal the ID the
        // layout gives its ProgressBar, or slot 12 stays null.
        sViewsWithIds.put(com.draralio.sdk.ui.R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.download_tv, 13);
        sViewsWithIds.put(R.id.viewError, 14);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public GameDownloadBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Fifteen slots: fourteen mapped IDs and the root at slot 0.
        this(component, view, mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    private GameDownloadBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow GameDownloadBaseBinding's parameter order, so slots are read out of
        // sequence; the download text, for example, is slot 13 but is passed second.
        super(component, view, 0
                , (ViewAtyTitle) bindings[1]
                , (TextView) bindings[13]
                , (CircularImageView) bindings[2]
                , (LinearLayout) bindings[7]
                , (ProgressBar) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (ViewError) bindings[14]
        );
        // The layout root must be a RelativeLayout; a root of another type fails this cast.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.dirtyBits = 0;
        }
    }

    public long dirtyBits = -1L;
}
