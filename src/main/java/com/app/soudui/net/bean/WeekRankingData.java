package com.app.soudui.net.bean;

import java.util.List;

/**
 * The week ranking of android_ranking/week: this week's and last week's lists (the first item of
 * each is the current user), the rewards per rank and the rules.
 */
public class WeekRankingData {

    public List<RankItem> now;
    public List<RankItem> last;
    public List<RewardItem> reward;
    public List<String> rule;

    public static class RankItem {
        public String headerpic;
        public String nickname;
        public String money_task;
        public String money_award;
        public int rank;
    }

    public static class RewardItem {
        public String ranking;
        public String reward;
    }
}
