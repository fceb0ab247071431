/*
 * Holds the weekly ranking page's views, passed in by a subclass that mapped the layout. The
 * constructor forwards localFieldCount to ViewDataBinding and stores the views under new names.
 * The fields cover the current and last week tabs with their titles and indicator views, and the
 * day, hour, minute and second countdown texts. They also cover three RecyclerViews for ranking,
 * reward and rule entries, plus the scroll, refresh and status views. Nothing here reads the
 * fields after construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.soudui.view.CircularImageView;
import com.app.soudui.view.ViewAtyTitle;
import com.app.soudui.view.ViewError;

/**
 * Base binding for the weekly ranking page: week tabs, countdown, ranking, reward and rule lists.
 * viewError is kept as both reloadView and statusView; btnRule scrolls down and btnBackTop up.
 */
public abstract class RankingBaseBinding extends ViewDataBinding {

    /**
     * Twenty-seven views come in by position; long runs of TextViews and RecyclerViews mean a
     * swapped argument compiles and only shows up as the wrong view.
     */
    public RankingBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ViewAtyTitle atyTitle
        , Button btnBackTop
        , Button btnGame
        , Button btnRule
        , RelativeLayout curWeekRL
        , CircularImageView ivUserPortrait
        , RelativeLayout lastWeekRL
        , LinearLayout llTime
        , NestedScrollView nsvMrwl
        , RecyclerView rvReward
        , RecyclerView rvRule
        , RecyclerView rvWeekRank
        , SwipeRefreshLayout smartRefreshLayout
        , TextView tvActivityReward
        , TextView tvD
        , TextView tvH
        , TextView tvLastWeek
        , TextView tvLookMore
        , TextView tvM
        , TextView tvMoney
        , TextView tvMyRanking
        , TextView tvS
        , TextView tvWeeklyRanking
        , ViewError viewError
        , View viewLastWeek
        , View viewWeek
        , TextView weekName) {
        super(bindingComponent, root, localFieldCount);
        this.topBar = atyTitle;
        this.scrollTopButton = btnBackTop;
        this.actionButton = btnGame;
        this.scrollBottomButton = btnRule;
        // curWeekRL and lastWeekRL become currentWeekTab and lastWeekTab, paired below with
        // viewWeek and viewLastWeek as their indicators.
        this.currentWeekTab = curWeekRL;
        this.avatarImage = ivUserPortrait;
        this.lastWeekTab = lastWeekRL;
        this.currentWeekPanel = llTime;
        this.scrollView = nsvMrwl;
        this.rewardRecyclerView = rvReward;
        this.ruleRecyclerView = rvRule;
        this.rankRecyclerView = rvWeekRank;
        // smartRefreshLayout is typed as SwipeRefreshLayout, so only that class's refresh API
        // applies to refreshLayout.
        this.refreshLayout = smartRefreshLayout;
        // tvD, tvH, tvM and tvS map to tvDays, tvHours, tvMinutes and tvSeconds, so the countdown
        // is spread over four separate views.
        this.tvDays = tvD;
        this.tvHours = tvH;
        this.lastWeekTitle = tvLastWeek;
        // tvLookMore is stored as expandButton, though it is a TextView, not a Button.
        this.expandButton = tvLookMore;
        this.tvMinutes = tvM;
        this.myMoneyText = tvMoney;
        this.myRankText = tvMyRanking;
        this.tvSeconds = tvS;
        this.currentWeekTitle = tvWeeklyRanking;
        // Since reloadView and statusView are one object, hiding or showing it through either
        // field changes it for both.
        this.reloadView = viewError;
        this.statusView = viewError;
        this.lastWeekIndicator = viewLastWeek;
        this.currentWeekIndicator = viewWeek;
        // weekName is stored as tipText, not as a week title; the week titles are tvWeeklyRanking
        // and tvLastWeek.
        this.tipText = weekName;
    }

    // views
    @NonNull
    public final ViewAtyTitle topBar;
    @NonNull
    public final Button scrollTopButton;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Button scrollBottomButton;
    @NonNull
    public final RelativeLayout currentWeekTab;
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final RelativeLayout lastWeekTab;
    @NonNull
    public final LinearLayout currentWeekPanel;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView rewardRecyclerView;
    @NonNull
    public final RecyclerView ruleRecyclerView;
    @NonNull
    public final RecyclerView rankRecyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final TextView tvHours;
    @NonNull
    public final TextView lastWeekTitle;
    @NonNull
    public final TextView expandButton;
    @NonNull
    public final TextView tvMinutes;
    @NonNull
    public final TextView myMoneyText;
    @NonNull
    public final TextView myRankText;
    @NonNull
    public final TextView tvSeconds;
    @NonNull
    public final TextView currentWeekTitle;
    @NonNull
    public final ViewError reloadView;
    @NonNull
    public final ViewError statusView;
    @NonNull
    public final View lastWeekIndicator;
    @NonNull
    public final View currentWeekIndicator;
    @NonNull
    public final TextView tipText;

}
