/*
 * Shows a weekly ranking with a current-week tab and a last-week tab, plus a reward list, a rule
 * list and a countdown to the next Monday 00:00 in UTC+8. A ranking request is sent from the
 * reload view, the refresh listener or onResume, and its response goes to WeekRankCallback.
 * applyRankingData splits each week's list into the user's own entry, the full ranking and its
 * first six entries. selectTab and the expand button then choose which of these four lists the
 * main adapter shows, and the expanded flag records which one is on screen.
 */
package com.app.soudui.ui.main.weekrank;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppInfoUtils;

import app.net.request.HttpRequest;
import app.util.AppUtils;
import app.config.AppData;
import app.databinding2.RankingBaseBinding;
import app.common.CountDownTimer2;
import app.ui.weekrank.adapter.RankRuleAdapter;
import app.ui.weekrank.adapter.RewardAdapter;
import app.ui.weekrank.adapter.WeekRankAdapter;
import app.ui.weekrank.adapter.WeekRankCallback;
import app.ui.weekrank.adapter.WeekRankCountDown;
import app.ui.weekrank.adapter.WeekRankRefreshListener;
import app.text.util.builder.StringBuilderUtils;

import com.app.common.utils.XStatusBar;
import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.WeekRankingData;
import com.app.soudui.net.request.ApiWeekRankingData;
import com.duoyou.task.openapi.DyAdApi;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.alromex.youyzhuan.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class WeekRankingActivity extends SDBaseActivity {

    public RankingBaseBinding binding;
    public WeekRankAdapter mainAdapter;
    public RewardAdapter rewardAdapter;
    public RankRuleAdapter ruleAdapter;

    /**
     * The tab shown is 0 for the current week and 1 for last week. The value -1 means no tab is
     * selected yet, so the next selectTab call is not skipped.
     */
    public int tabIndex;
    /**
     * True while the short top-six list is on screen and the button offers the full list. False
     * when the full list is shown or the button is hidden.
     */
    public boolean expanded;
    /**
     * Each top list holds at most the first six entries of the matching week list. Each week list
     * holds every entry that follows the user's own entry.
     */
    public List<WeekRankingData.RankItem> currentTopItems;
    public List<WeekRankingData.RankItem> currentWeekItems;
    public List<WeekRankingData.RankItem> lastTopItems;
    public List<WeekRankingData.RankItem> lastWeekItems;
    /**
     * These come from index 0 of each response list and stay null until a response with entries
     * arrives.
     */
    public WeekRankingData.RankItem currentWeekUser;
    public WeekRankingData.RankItem lastWeekUser;
    public boolean loading;
    /**
     * onResume compares against this value. It starts at 0, so the first resume always passes the
     * 60-second check.
     */
    public long lastRequestTime;

    public CountDownTimer2 countDownTimer;

    @Override
    public int initLayout() {
        // Data binding inflates the layout and sets it as the content view here.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_reward_weekranking);
        return 0;
    }

    @Override
    public void initViews() {
        XStatusBar.setColor(this, AppUtils.getColorCompat(R.color.color_ff312d), 0);

        binding.topBar.setData(this, "");
        binding.topBar.setTopBarBgColor(AppUtils.getColorCompat(R.color.color_ff312d));
        binding.topBar.getBackImageView().setBackgroundResource(R.drawable.pub_btn_arrow_left);
        binding.topBar.getTitleTextView().setTextColor(AppUtils.getColorCompat(com.draralio.sdk.R.color.white));
        binding.refreshLayout.setColorSchemeColors(AppUtils.getColorCompat(R.color.color_ff312d));

        binding.rankRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mainAdapter = new WeekRankAdapter();
        binding.rankRecyclerView.setAdapter(mainAdapter);

        binding.rewardRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rewardAdapter = new RewardAdapter();
        binding.rewardRecyclerView.setAdapter(rewardAdapter);

        binding.ruleRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        ruleAdapter = new RankRuleAdapter();
        binding.ruleRecyclerView.setAdapter(ruleAdapter);

        binding.reloadView.setVisibility(View.GONE);
        binding.reloadView.setListener(()->loadWeekRanking());

        binding.currentWeekTab.setOnClickListener(v -> selectTab(0));
        binding.lastWeekTab.setOnClickListener(v -> selectTab(1));
        binding.expandButton.setOnClickListener(v -> {
            // Toggles between the two lists of the active tab. Leaving the expanded state shows
            // the full week list with an up arrow.
            if (expanded) {
                expanded = false;
                binding.expandButton.setText("");
                binding.expandButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pub_btn_arrow_up, 0);
                if (tabIndex == 0) mainAdapter.setData(currentWeekItems);
                else mainAdapter.setData(lastWeekItems);
            } else {
                // Entering the expanded state goes back to the top six entries with a down arrow.
                expanded = true;
                binding.expandButton.setText("");
                binding.expandButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pub_btn_arrow_down, 0);
                if (tabIndex == 0) mainAdapter.setData(currentTopItems);
                else mainAdapter.setData(lastTopItems);
            }
        });
        binding.scrollBottomButton.setOnClickListener(v -> binding.scrollView.fullScroll(View.FOCUS_DOWN));
        binding.scrollTopButton.setOnClickListener(v -> binding.scrollView.fullScroll(0));
        //广告跳转按钮
        binding.actionButton.setOnClickListener(v -> {
            if(tabIndex == 0){
                // When no CPL type is stored this defaults to 1. A value of 1 opens the DyAdApi
                // list and 2 opens the XWADPage. Any other value, or a tap on the last-week tab,
                // does nothing.
                int weekranking = AppData.getCplType() != null ? AppData.getCplType().weekranking : 1;
                if (weekranking == 1) {
                    //第三方SDK
                    DyAdApi.getDyAdApi().jumpAdList(WeekRankingActivity.this,AppData.getUid(), 0);
                }else if(weekranking==2){
                    XWADPage.jumpToAD(new XWADPageConfig.Builder(AppData.getUid()).pageType(0).msaOAID(AppData.oaid).build());
                }
            }
        });

        // selectTab returns early when the index equals tabIndex. So this call styles the tabs
        // only if tabIndex is not already 0, as after initData sets it to -1.
        selectTab(0);

        Calendar calendar = Calendar.getInstance();
        // The week boundary is computed in UTC+8 whatever the device's own time zone is.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int addDay = 0;
        // addDay counts the whole days left after today before Monday. Sunday keeps 0 because the
        // coming midnight is already Monday.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                addDay = 6;
                break;
            case Calendar.TUESDAY:
                addDay = 5;
                break;
            case Calendar.WEDNESDAY:
                addDay = 4;
                break;
            case Calendar.THURSDAY:
                addDay = 3;
                break;
            case Calendar.FRIDAY:
                addDay = 2;
                break;
            case Calendar.SATURDAY:
                addDay = 1;
                break;
            default:
                break;
        }
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        //距离下周一零点的剩余秒数
        long leftSeconds = (60 - minute - 1) * 60 + ((24 - hour - 1) * 3600 + addDay * 86400) + (60 - second);

        // The countdown runs for leftSeconds converted to milliseconds and ticks once per second.
        countDownTimer = new WeekRankCountDown(this, leftSeconds * 1000L, 1000L);
        countDownTimer.start();

        binding.refreshLayout.setOnRefreshListener(new WeekRankRefreshListener(this));
    }

    /**
     * Updates the tab colours and indicators, then shows that tab's top list and the user's entry.
     * Calling it with the index already selected does nothing.
     */
    public final void selectTab(int index) {
        if (index == tabIndex) return;
        tabIndex = index;
        if (tabIndex == 0) {
            binding.currentWeekTitle.setTextColor(getResources().getColor(R.color.color_ff312d));
            binding.currentWeekIndicator.setBackgroundResource(R.color.color_ff312d);
            binding.lastWeekTitle.setTextColor(getResources().getColor(R.color.black));
            binding.lastWeekIndicator.setBackgroundResource(com.draralio.sdk.R.color.white);

            // The list starts in the expanded state only when it has more than seven entries. For
            // example, nine entries gives true and the button is shown, while seven or fewer gives
            // false and the button is hidden.
            expanded = currentWeekItems == null || currentWeekItems.size() <= 7 ? false : true;
            showRankList(currentTopItems, currentWeekUser);

            binding.actionButton.setText("");
            binding.currentWeekPanel.setVisibility(View.VISIBLE);
            binding.tipText.setText("");
        } else {
            binding.lastWeekTitle.setTextColor(getResources().getColor(R.color.color_ff312d));
            binding.lastWeekIndicator.setBackgroundResource(R.color.color_ff312d);
            binding.currentWeekTitle.setTextColor(getResources().getColor(R.color.black));
            binding.currentWeekIndicator.setBackgroundResource(com.draralio.sdk.R.color.white);

            expanded = lastWeekItems == null || lastWeekItems.size() <= 7 ? false : true;
            showRankList(lastTopItems, lastWeekUser);

            binding.actionButton.setText("本期活动已结束");
            // The current-week panel is hidden on the last-week tab.
            binding.currentWeekPanel.setVisibility(View.GONE);
            binding.tipText.setText("");
        }
    }

    @Override
    public void initData() {}

    @Override
    public void initData(Bundle savedInstanceState) {
        // -1 marks that no tab is selected yet, so the first selectTab(0) is not skipped.
        tabIndex = -1;
        expanded = false;
    }

    //解析数据
    public final void applyRankingData(WeekRankingData data) {
        // Fresh lists are built on every response, so data from an earlier response is replaced
        // rather than merged.
        currentWeekItems = new ArrayList<>();
        currentTopItems = new ArrayList<>();

        if (data.now != null && data.now.size() > 0) {
            // remove(0) changes data.now itself. Its first entry is the user's own ranking, and
            // only the entries after it reach the lists.
            currentWeekUser = data.now.remove(0);
            currentWeekItems.addAll(data.now);

            int size = currentWeekItems.size();
            // Copies up to the first six entries. For example, ten response entries become nine
            // week items and six top items.
            for (int i=0; i<size; i++) {
                if (i < 6) {
                    currentTopItems.add(currentWeekItems.get(i));
                } else {
                    break;
                }
            }
        }

        lastWeekItems = new ArrayList<>();
        lastTopItems = new ArrayList<>();

        if (data.last != null && data.last.size() > 0) {
            lastWeekUser = data.last.remove(0);
            lastWeekItems.addAll(data.last);

            int size = lastWeekItems.size();
            for (int i=0; i<size; i++) {
                if (i < 6) {
                    lastTopItems.add(lastWeekItems.get(i));
                } else {
                    break;
                }
            }
        }

        // Forcing -1 makes selectTab(0) redraw the current tab even when it was already selected.
        tabIndex = -1;
        selectTab(0);

        // The reward and rule lists do not depend on the tab and are set once per response.
        rewardAdapter.setData(data.reward);
        ruleAdapter.setData(data.rule);
    }

    //展示数据
    public final void showRankList(List<WeekRankingData.RankItem> list, WeekRankingData.RankItem user) {
        // size is 0 for a null list as well as for an empty one.
        int size = list == null || list.size() <= 0 ? 0 : list.size();

        // When the user entry is null, the header keeps whatever values it showed before.
        if (user != null) {
            AppUtils.loadRoundImage(getApplicationContext(),user.headerpic, R.drawable.pic_default_bg, binding.avatarImage);
            binding.myMoneyText.setText(user.money_task + "");
            binding.myRankText.setText(StringBuilderUtils.newBuilder("").append(user.rank).toString());
        }

        if (size > 0) {
            mainAdapter.setData(list);
        } else {
            mainAdapter.setData(list);
            // Every empty result inflates a new empty view and hands it to the adapter.
            View emptyView = View.inflate(getApplicationContext(), R.layout.empty_view_layout, null);
            mainAdapter.setEmptyView(emptyView);
        }

        // The expand button is visible only in the expanded state, so short lists show no toggle.
        if (expanded) {
            binding.expandButton.setVisibility(View.VISIBLE);
            binding.expandButton.setText("");
            binding.expandButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pub_btn_arrow_down, 0);
        } else {
            binding.expandButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadWeekRanking() {
        // The loading flag stops a second request from being sent while this one is pending.
        if (!loading) {
            loading = true;
            loadWeekRanking();
            binding.refreshLayout.setRefreshing(true);
            HttpRequest request = AppInfoUtils.createRequest(this);
            request.send(new ApiWeekRankingData().setInfo(1));
            request.enqueue(new WeekRankCallback(this,this));
        }
    }

    @Override
    public void finishWithAnimation() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onBackClicked() {
        finishWithAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh request is sent only when more than 60 000 ms have passed since lastRequestTime.
        if (System.currentTimeMillis() - lastRequestTime > 60 * 1000) {
            loadWeekRanking();
        }
    }
}
