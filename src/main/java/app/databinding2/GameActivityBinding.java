/*
 * Binds a game screen layout. It finds the back area, title texts, rule image, tips bar and
 * GameView through an ID-to-slot table and passes them to GameViewBaseBinding. Construction runs
 * mapBindings over eight slots, casts each one, attaches this binding to the root view and
 * requests a rebind. There are no variables or observed fields, so the only state is dirtyBits:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cmcm.cmgame.GameView;
import com.alromex.youyzhuan.R;

public class GameActivityBinding extends GameViewBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backRL, 1);
        sViewsWithIds.put(R.id.backImage, 2);
        sViewsWithIds.put(R.id.topLeft, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.open_red_rule_tv, 5);
        sViewsWithIds.put(R.id.tips_layout, 6);
        sViewsWithIds.put(R.id.gameView, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public GameActivityBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Eight slots: seven mapped IDs plus the root at slot 0.
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private GameActivityBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must match the view type the layout uses, or construction throws
        // ClassCastException; slot 5 (open_red_rule_tv) goes in as an ImageView.
        super(component, view, 0
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (GameView) bindings[7]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets dirtyBits to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
