/*
 * Public-field holder for the result of opening the daily red packet. The nested CpaIng describes
 * the task currently in progress, and cpa_tj carries the recommended task list.
 */
package com.app.soudui.net.bean;

import java.util.List;

/**
 * 每日红包打开结果
 */
public class DailyHBOpenData {

    public CpaIng cpa_ing;

    public String uid;
    public int show_ad;
    public String txt_hb;
    public String title_hb;
    public int type_hb;

    public int state_hb;
    public String tip_1;
    public String tip_2;
    public List<String> tip_3;
    public String tip_4;
    public String tip_5;
    public List<String> tip_6;
    public String tip_7;
    public List<String> tip_8;
    public String tip_9;

    public String tip_10;
    public String tip_11;

    public List<TabTaskData.ListBean> cpa_tj;   // 推荐任务

    public static class CpaIng {

        public int ing_id;
        public int ing_type;
        public TabTaskData.IngDetailBean ing_detail;

        /**
         * An ing_id of 0, which is also the int default when the field is unset, counts as no task
         * in progress.
         */
        public boolean isNoIngTask() {
            return ing_id == 0;
        }
    }
}
