/*
 * Pull-to-refresh listener that reloads the weekly ranking through loadWeekRanking, the same call
 * WeekRankCountDown makes when it finishes.
 */
package app.ui.weekrank.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.soudui.ui.main.weekrank.WeekRankingActivity;

/**
 * @ClassName WeekRankRefreshListener
 * @description 刷新排行榜数据
 */
public class WeekRankRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final WeekRankingActivity activity;

    public WeekRankRefreshListener(WeekRankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadWeekRanking();
    }

}
