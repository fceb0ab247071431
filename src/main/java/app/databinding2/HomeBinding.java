/*
 * Binds the home screen layout: a status bar view, a SwipeRefreshLayout, a banner, a user portrait
 * image, coin and money texts, several LinearLayout rows, three RecyclerViews, left and right
 * images and an error view. Its public constructor fills a 28-slot array with mapBindings from the
 * ID table. The private constructor casts each slot into HomeBaseBinding's parameter order, then
 * tags the root view and marks everything dirty. There are no variables or observed fields;
 * dirtyBits alone tracks whether a rebind is pending.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.banner.Banner;
import com.app.soudui.view.CircularImageView;
import com.app.soudui.view.ViewError;
import com.alromex.youyzhuan.R;

public class HomeBinding extends HomeBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_status_bar, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.ll_scroll_bar, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.iv_user_portrait, 5);
        sViewsWithIds.put(R.id.tv_award_coin, 6);
        sViewsWithIds.put(R.id.tv_award_coin_today, 7);
        sViewsWithIds.put(R.id.tv_award_money, 8);
        sViewsWithIds.put(R.id.tv_award_money_today, 9);
        sViewsWithIds.put(R.id.tv_cash_withdrawal_exchange, 10);
        sViewsWithIds.put(R.id.tv_sign_in, 11);
        sViewsWithIds.put(R.id.ll_sign_in, 12);
        sViewsWithIds.put(R.id.ll_high_money, 13);
        sViewsWithIds.put(R.id.ll_little_game, 14);
        sViewsWithIds.put(R.id.ll_invite_friends, 15);
        sViewsWithIds.put(R.id.cv_playing_recently, 16);
        sViewsWithIds.put(R.id.iv_to_left, 17);
        sViewsWithIds.put(R.id.rv_playing_recently, 18);
        sViewsWithIds.put(R.id.iv_to_right, 19);
        sViewsWithIds.put(R.id.iv_new_redbar, 20);
        sViewsWithIds.put(R.id.tv_play, 21);
        sViewsWithIds.put(R.id.recyclerViewPlayTask, 22);
        sViewsWithIds.put(R.id.tv_yuan, 23);
        sViewsWithIds.put(R.id.tv_welfare, 24);
        sViewsWithIds.put(R.id.rcvAllPlay, 25);
        sViewsWithIds.put(R.id.iv_small_hb, 26);
        sViewsWithIds.put(R.id.viewError, 27);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public HomeBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 28 slots: the 27 mapped IDs plus the root layout at slot 0.
        this(component, view, mapBindings(component, view, 28, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow HomeBaseBinding's parameter order, not slot order; slot 20
        // (iv_new_redbar), for example, goes in third as a CircularImageView. The casts also fix
        // the view types the layout must use: slot 12 (ll_sign_in) must be an ImageView, and slots
        // 21 and 23 (tv_play, tv_yuan) must be LinearLayouts. A mismatch throws ClassCastException
        // here.
        super(component, view, 0
                , (Banner) bindings[4]
                , (CardView) bindings[16]
                , (CircularImageView) bindings[20]
                , (ImageView) bindings[26]
                , (ImageView) bindings[17]
                , (ImageView) bindings[19]
                , (CircularImageView) bindings[5]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[12]
                , (RecyclerView) bindings[25]
                , (RecyclerView) bindings[22]
                , (RecyclerView) bindings[18]
                , (SwipeRefreshLayout) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[24]
                , (LinearLayout) bindings[23]
                , (ViewError) bindings[27]
                , (View) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag that mapBindings used to place the root in slot 0; setRootTag then
        // attaches this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets dirtyBits to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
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

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1 right after this initializer
     * runs; 0 means nothing is pending.
     */
    public long dirtyBits = -1L;
}
