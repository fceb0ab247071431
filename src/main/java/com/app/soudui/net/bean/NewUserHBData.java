/*
 * Holds the new-user red packet state: rule text, counters, state, task list and uid. CpaIng
 * describes the task in progress.
 */
package com.app.soudui.net.bean;

import java.util.List;

/**
 * 新人红包数据
 */
public class NewUserHBData {

    public String rule;
    public int num;
    public int num_cur;
    public int state;
    public CpaIng cpa_ing;
    public List<TabTaskData.ListBean> cpa_list;
    public String uid;

    public static class CpaIng {

        public int ing_id;
        public int ing_type;
        public TabTaskData.IngDetailBean ing_detail;

        /**
         * NewUserHBActivity.onTaskClicked treats ing_id 0 as no task running.
         */
        public boolean isNoIngTask() {
            return ing_id == 0;
        }
    }
}
