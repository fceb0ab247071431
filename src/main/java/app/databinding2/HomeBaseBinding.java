/*
 * Holds the home tab's views as public final fields, set once when a subclass constructor passes
 * in the views it found in the layout. The constructor forwards localFieldCount to ViewDataBinding
 * and stores each of its 27 view parameters under the same name. The parameter order is therefore
 * the contract a subclass must follow. Nothing here reads the views afterwards; screens use the
 * fields directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.banner.Banner;
import com.app.soudui.view.CircularImageView;
import com.app.soudui.view.ViewError;

/**
 * Base binding for the home tab: banner, balance texts, entry buttons and the three task lists.
 */
public abstract class HomeBaseBinding extends ViewDataBinding {

    /**
     * Many parameters share a type (seven LinearLayouts, six TextViews, four ImageViews, three
     * RecyclerViews), so swapped arguments still compile and only show up as the wrong view on
     * screen.
     */
    public HomeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Banner banner
        , CardView cvPlayingRecently
        , CircularImageView ivNewRedbar
        , ImageView ivSmallHb
        , ImageView ivToLeft
        , ImageView ivToRight
        , CircularImageView ivUserPortrait
        , LinearLayout llHighMoney
        , LinearLayout llInviteFriends
        , LinearLayout llLittleGame
        , LinearLayout llScrollBar
        , ImageView llSignIn
        , RecyclerView rcvAllPlay
        , RecyclerView recyclerViewPlayTask
        , RecyclerView rvPlayingRecently
        , SwipeRefreshLayout swipeRefresh
        , TextView tvAwardCoin
        , TextView tvAwardCoinToday
        , TextView tvAwardMoney
        , TextView tvAwardMoneyToday
        , TextView tvCashWithdrawalExchange
        , LinearLayout tvPlay
        , LinearLayout tvSignIn
        , TextView tvWelfare
        , LinearLayout tvYuan
        , ViewError viewError
        , View viewStatusBar) {
        // localFieldCount is the number of observable fields the subclass tracks; this class adds
        // none of its own.
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.cvPlayingRecently = cvPlayingRecently;
        this.ivNewRedbar = ivNewRedbar;
        this.ivSmallHb = ivSmallHb;
        this.ivToLeft = ivToLeft;
        this.ivToRight = ivToRight;
        this.ivUserPortrait = ivUserPortrait;
        this.llHighMoney = llHighMoney;
        this.llInviteFriends = llInviteFriends;
        this.llLittleGame = llLittleGame;
        this.llScrollBar = llScrollBar;
        this.llSignIn = llSignIn;
        this.rcvAllPlay = rcvAllPlay;
        this.recyclerViewPlayTask = recyclerViewPlayTask;
        this.rvPlayingRecently = rvPlayingRecently;
        this.swipeRefresh = swipeRefresh;
        this.tvAwardCoin = tvAwardCoin;
        this.tvAwardCoinToday = tvAwardCoinToday;
        this.tvAwardMoney = tvAwardMoney;
        this.tvAwardMoneyToday = tvAwardMoneyToday;
        this.tvCashWithdrawalExchange = tvCashWithdrawalExchange;
        this.tvPlay = tvPlay;
        this.tvSignIn = tvSignIn;
        this.tvWelfare = tvWelfare;
        this.tvYuan = tvYuan;
        this.viewError = viewError;
        this.viewStatusBar = viewStatusBar;
    }

    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final CardView cvPlayingRecently;
    @NonNull
    public final CircularImageView ivNewRedbar;
    @NonNull
    public final ImageView ivSmallHb;
    @NonNull
    public final ImageView ivToLeft;
    @NonNull
    public final ImageView ivToRight;
    @NonNull
    public final CircularImageView ivUserPortrait;
    @NonNull
    public final LinearLayout llHighMoney;
    @NonNull
    public final LinearLayout llInviteFriends;
    @NonNull
    public final LinearLayout llLittleGame;
    @NonNull
    public final LinearLayout llScrollBar;
    /**
     * llSignIn holds an ImageView and tvSignIn a LinearLayout, so code must go by the declared
     * types rather than the prefixes.
     */
    @NonNull
    public final ImageView llSignIn;
    /**
     * The three lists are told apart only by name: rcvAllPlay, recyclerViewPlayTask and
     * rvPlayingRecently each need their own adapter and layout manager.
     */
    @NonNull
    public final RecyclerView rcvAllPlay;
    @NonNull
    public final RecyclerView recyclerViewPlayTask;
    @NonNull
    public final RecyclerView rvPlayingRecently;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvAwardCoin;
    @NonNull
    public final TextView tvAwardCoinToday;
    @NonNull
    public final TextView tvAwardMoney;
    @NonNull
    public final TextView tvAwardMoneyToday;
    @NonNull
    public final TextView tvCashWithdrawalExchange;
    /**
     * tvPlay, tvSignIn and tvYuan are typed LinearLayout, not TextView, so TextView calls such as
     * setText on them won't compile.
     */
    @NonNull
    public final LinearLayout tvPlay;
    @NonNull
    public final LinearLayout tvSignIn;
    @NonNull
    public final TextView tvWelfare;
    @NonNull
    public final LinearLayout tvYuan;
    @NonNull
    public final ViewError viewError;
    /**
     * viewStatusBar is a plain View, so only View methods such as layout params or visibility
     * apply to it.
     */
    @NonNull
    public final View viewStatusBar;

}
