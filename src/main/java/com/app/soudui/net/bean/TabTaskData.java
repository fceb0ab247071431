package com.app.soudui.net.bean;

import java.util.List;

/**
 * The task lists of android_new_cpa/index: today's tasks, the later sign-in groups, the task in
 * progress (ing_id 0 = none), the newbie red-packet state and the recent history.
 */
public class TabTaskData {

    public List<ListBean> list;
    public List<LastTask> later;
    public int ing_id;
    public int ing_type;
    public IngDetailBean ing_detail;
    /** 1 once the newbie red-packet task is done. */
    public int hongbao_state;
    public List<HistorysBean> historys;

    public boolean isCompleteNewTask() {
        return hongbao_state == 1;
    }

    public boolean isNoIngTask() {
        return ing_id == 0;
    }

    /** type 1 app task (deep unless billing_type is 1), 2 quick task, 3 sign-in task. */
    public static boolean isDeepTask(int type, int billing_type) {
        return type == 1 && billing_type != 1;
    }

    public static class ListBean {
        public int id;
        public int type;
        public int billing_type;
        public String icon;
        public String app_name;
        public String content;
        public String amount;
        public String label;
        public String stock_free;

        public String getStockFree() {
            return stock_free;
        }

        public String getLabel() {
            return label;
        }

        public boolean isDeepTask() {
            return TabTaskData.isDeepTask(type, billing_type);
        }
    }

    public static class LastTask {
        public String title;
        public List<ListBean> list;
    }

    public static class IngDetailBean {
        public String app_name;
        public String icon;
        public int billing_type;
        public String label;

        public String getLabel() {
            return label;
        }
    }

    /** One recent task; an empty one (id 0) pads the strip. ing 1 = still in progress. */
    public static class HistorysBean {
        public int id;
        public int type;
        public int billing_type;
        public String icon;
        public int ing;

        public HistorysBean() {
        }

        public boolean isFirstIng() {
            return ing == 1;
        }

        public boolean isQuickTask() {
            return type == 2 || (type == 1 && billing_type == 1);
        }

        public boolean isDeepTask() {
            return TabTaskData.isDeepTask(type, billing_type);
        }

        public boolean isSignInTask() {
            return type == 3;
        }
    }
}
