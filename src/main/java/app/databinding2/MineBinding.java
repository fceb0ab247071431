/*
 * Binds a layout whose root RelativeLayout holds two LinearLayout containers, each holding four
 * included item layouts, plus fourteen further views found by id. Construction maps everything
 * into 25 slots and passes the included bindings and id views to UserProfileBaseBinding. This
 * class then keeps eight aliases to the included bindings and forwards pending checks,
 * invalidation, execution and the lifecycle owner to each of them. mDirtyFlags uses bits 0x1 to
 * 0x80, one per included binding, for reported changes, and bit 0x100 for full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alromex.youyzhuan.R;

public class MineBinding extends UserProfileBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    // The included items as the methods below name them, by their slot: the top items are slots
    // 3-6 and the bottom items slots 7-10 (the base names them by role).
    public final NewsItemBinding firstTopItem = editAction;
    /**
     * These initializers run once the base constructor returns and before the rest of the private
     * constructor's body, so invalidateAll at its end reads them already assigned.
     */
    public final NewsItemBinding secondTopItem = settingsAction;
    public final NewsItemBinding thirdTopItem = messageAction;
    public final NewsItemBinding fourthTopItem = shareAction;
    public final InfoRowBase firstBottomItem = likeItem;
    public final InfoRowBase secondBottomItem = postItem;
    public final InfoRowBase thirdBottomItem = fansItem;
    public final InfoRowBase fourthBottomItem = followItem;

    static {
        // Sized 25 to match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Places four copies of view_mine_top_item inside the view at slot 1 (mboundView1), bound
        // into slots 3 to 6. The next call does the same for view_mine_bottom_item under slot 2,
        // bound into slots 7 to 10.
        sIncludes.setIncludes(1,
                new String[]{"view_mine_top_item",
                        "view_mine_top_item",
                        "view_mine_top_item",
                        "view_mine_top_item"},
                new int[]{3, 4, 5, 6},
                new int[]{R.layout.view_mine_top_item, R.layout.view_mine_top_item,
                        R.layout.view_mine_top_item, R.layout.view_mine_top_item});
        sIncludes.setIncludes(2,
                new String[]{"view_mine_bottom_item",
                        "view_mine_bottom_item",
                        "view_mine_bottom_item",
                        "view_mine_bottom_item"},
                new int[]{7, 8, 9, 10},
                new int[]{R.layout.view_mine_bottom_item, R.layout.view_mine_bottom_item,
                        R.layout.view_mine_bottom_item, R.layout.view_mine_bottom_item});
        // Plain id views take the remaining slots, 11 to 24, after the containers and included
        // items.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 11);
        sViewsWithIds.put(R.id.iv_user_portrait, 12);
        sViewsWithIds.put(R.id.ll_personal_info, 13);
        sViewsWithIds.put(R.id.tv_username, 14);
        sViewsWithIds.put(R.id.tv_userid, 15);
        sViewsWithIds.put(R.id.tv_pid, 16);
        sViewsWithIds.put(R.id.iv_sign_in, 17);
        sViewsWithIds.put(R.id.tv_sign_in, 18);
        sViewsWithIds.put(R.id.iv_set_up, 19);
        sViewsWithIds.put(R.id.tv_gold_coin, 20);
        sViewsWithIds.put(R.id.tv_yuan, 21);
        sViewsWithIds.put(R.id.tv_cash_withdrawal_exchange, 22);
        sViewsWithIds.put(R.id.iv_red_envelopes_for_new_people, 23);
        sViewsWithIds.put(R.id.viewError, 24);
    }

    /**
     * Although declared after the static block, this is still an instance field. It starts with
     * all bits set (-1), and the constructor's invalidateAll replaces that with 0x100.
     */
    public long mDirtyFlags = -1L;

    public MineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots are the root at 0, the two containers at 1 and 2, the eight included
        // bindings at 3 to 10, and the fourteen id views at 11 to 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 gives one field per included binding, matching the eight cases
        // in onFieldChange. Slots follow the base constructor's parameter order, so slot 10 is
        // passed first and slot 3 sixth.
        super(bindingComponent, root, 8
                , (InfoRowBase) bindings[10]
                , (InfoRowBase) bindings[9]
                , (InfoRowBase) bindings[7]
                , (InfoRowBase) bindings[8]
                , (app.databinding2.NewsItemBinding) bindings[6]
                , (app.databinding2.NewsItemBinding) bindings[3]
                , (app.databinding2.NewsItemBinding) bindings[5]
                , (app.databinding2.NewsItemBinding) bindings[4]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[17]
                , (com.app.soudui.view.CircularImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[21]
                , (com.app.soudui.view.ViewError) bindings[24]
                , (android.view.View) bindings[11]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The containers get their own fields here because the base call above is not given slots
        // 1 and 2. Clearing their tags, like the root's, drops the markers used during mapping.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first. Any included binding with
        // pending work also makes this one pending, and the first true ends the scan.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstTopItem.hasPendingBindings()) {
            return true;
        }
        if (secondTopItem.hasPendingBindings()) {
            return true;
        }
        if (fourthTopItem.hasPendingBindings()) {
            return true;
        }
        if (thirdTopItem.hasPendingBindings()) {
            return true;
        }
        if (thirdBottomItem.hasPendingBindings()) {
            return true;
        }
        if (fourthBottomItem.hasPendingBindings()) {
            return true;
        }
        if (firstBottomItem.hasPendingBindings()) {
            return true;
        }
        if (secondBottomItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is bit 8, above the per-item bits 0x1 to 0x80, so a full invalidation is kept
            // apart from a single item's change. Every included binding is then invalidated as
            // well.
            mDirtyFlags = 0x100L;
        }
        firstTopItem.invalidateAll();
        secondTopItem.invalidateAll();
        fourthTopItem.invalidateAll();
        thirdTopItem.invalidateAll();
        thirdBottomItem.invalidateAll();
        fourthBottomItem.invalidateAll();
        firstBottomItem.invalidateAll();
        secondBottomItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case n sets bit 1 << n when fieldId is 0. For example, localFieldId 3 reaches
        // onChangeThirdTopItem and ORs in 0x8. An id outside 0 to 7 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFirstTopItem(fieldId);
            case 1:
                return onChangeSecondTopItem(fieldId);
            case 2:
                return onChangeFirstBottomItem(fieldId);
            case 3:
                return onChangeThirdTopItem(fieldId);
            case 4:
                return onChangeSecondBottomItem(fieldId);
            case 5:
                return onChangeFourthTopItem(fieldId);
            case 6:
                return onChangeThirdBottomItem(fieldId);
            case 7:
                return onChangeFourthBottomItem(fieldId);
        }
        return false;
    }

    // Field id 0 marks a change of the whole included binding.
    public final boolean onChangeFirstTopItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The OR keeps bits already set by other items or by invalidateAll, so several
                // changes add up until executeBindings clears them. Any other fieldId returns
                // false and flags nothing.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondTopItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFirstBottomItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThirdTopItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondBottomItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFourthTopItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThirdBottomItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFourthBottomItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change reported during this pass
            // sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work inside this pass, visiting
        // the items in the same order as hasPendingBindings and invalidateAll.
        ViewDataBinding.executeBindingsOn(firstTopItem);
        ViewDataBinding.executeBindingsOn(secondTopItem);
        ViewDataBinding.executeBindingsOn(fourthTopItem);
        ViewDataBinding.executeBindingsOn(thirdTopItem);
        ViewDataBinding.executeBindingsOn(thirdBottomItem);
        ViewDataBinding.executeBindingsOn(fourthBottomItem);
        ViewDataBinding.executeBindingsOn(firstBottomItem);
        ViewDataBinding.executeBindingsOn(secondBottomItem);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding and to each included binding so all of them observe under
        // the same owner. A null owner is passed down the same way.
        super.setLifecycleOwner(lifecycleOwner);
        firstTopItem.setLifecycleOwner(lifecycleOwner);
        secondTopItem.setLifecycleOwner(lifecycleOwner);
        fourthTopItem.setLifecycleOwner(lifecycleOwner);
        thirdTopItem.setLifecycleOwner(lifecycleOwner);
        thirdBottomItem.setLifecycleOwner(lifecycleOwner);
        fourthBottomItem.setLifecycleOwner(lifecycleOwner);
        firstBottomItem.setLifecycleOwner(lifecycleOwner);
        secondBottomItem.setLifecycleOwner(lifecycleOwner);
    }
}
