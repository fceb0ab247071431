/*
 * Binds a layout whose root RelativeLayout holds 27 views found by id and passes all of them to
 * RankingBaseBinding. These include a title bar, a refresh layout, a scroll view, buttons, two
 * week containers, countdown texts, three lists and an error view. Construction maps 28 slots and
 * then marks the binding dirty. After that, a single dirty bit is the only state: setVariable
 * stores nothing, onFieldChange ignores every report and executeBindings only clears the bit.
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

public class WeeklyRankingBinding extends RankingBaseBinding {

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
        // Ids are numbered from slot 1 because slot 0 is the root, which ends at slot 27 for
        // viewError.
        sViewsWithIds.put(R.id.atyTitle, 1);
        sViewsWithIds.put(R.id.smart_refresh_layout, 2);
        sViewsWithIds.put(R.id.nsv_mrwl, 3);
        sViewsWithIds.put(R.id.btn_rule, 4);
        sViewsWithIds.put(R.id.curWeekRL, 5);
        sViewsWithIds.put(R.id.tv_weekly_ranking, 6);
        sViewsWithIds.put(R.id.view_week, 7);
        sViewsWithIds.put(R.id.lastWeekRL, 8);
        sViewsWithIds.put(R.id.tv_last_week, 9);
        sViewsWithIds.put(R.id.view_last_week, 10);
        sViewsWithIds.put(R.id.weekName, 11);
        sViewsWithIds.put(R.id.iv_user_portrait, 12);
        sViewsWithIds.put(R.id.tv_money, 13);
        sViewsWithIds.put(R.id.tv_my_ranking, 14);
        sViewsWithIds.put(R.id.ll_time, 15);
        sViewsWithIds.put(R.id.tv_d, 16);
        sViewsWithIds.put(R.id.tv_h, 17);
        sViewsWithIds.put(R.id.tv_m, 18);
        sViewsWithIds.put(R.id.tv_s, 19);
        sViewsWithIds.put(R.id.rv_weekRank, 20);
        sViewsWithIds.put(R.id.tv_look_more, 21);
        sViewsWithIds.put(R.id.tv_activity_reward, 22);
        sViewsWithIds.put(R.id.rv_reward, 23);
        sViewsWithIds.put(R.id.rv_rule, 24);
        sViewsWithIds.put(R.id.btn_back_top, 25);
        sViewsWithIds.put(R.id.btn_game, 26);
        sViewsWithIds.put(R.id.viewError, 27);
    }

    public WeeklyRankingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 slots are the root plus the 27 id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private WeeklyRankingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RankingBaseBinding's parameter order, not slot order. For example,
        // slots 25 and 26 (btn_back_top, btn_game) come second and third, ahead of btn_rule at
        // slot 4, and weekName's slot 11 is last. Many arguments share a type (eleven TextViews,
        // three RecyclerViews, three Buttons, two RelativeLayouts, two Views), so swapping two of
        // the same type passes the casts but binds the wrong view.
        super(bindingComponent, root, 0
                , (com.app.soudui.view.ViewAtyTitle) bindings[1]
                , (android.widget.Button) bindings[25]
                , (android.widget.Button) bindings[26]
                , (android.widget.Button) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.app.soudui.view.CircularImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (com.app.soudui.view.ViewError) bindings[27]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[11]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's lookup tag, after which setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests a rebind, so the first pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
        // Any id and value are accepted without being stored, and the result is true in every
        // case.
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
            // Only resets the flags, and no view is touched.
            mDirtyFlags = 0;
        }
    }
}
