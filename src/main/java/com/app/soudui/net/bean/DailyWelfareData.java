package com.app.soudui.net.bean;

import java.util.List;

/**
 * The daily welfare page of android_sign/index: the sign grid (days in a row, today's sign state
 * 1 = signed) and the daily task list.
 */
public class DailyWelfareData {

    public SignBean sign;
    public DailyTaskBean task;

    public static class SignBean {
        public int days;
        public int state;
        public List<SignItemBean> list;
    }

    /** One day: state 0 to come, 1 to sign (num_cur of num quick tasks done), 2 reward to claim, 3 signed. */
    public static class SignItemBean {
        public int state;
        public String title;
        public String reward;
        public int num;
        public int num_cur;
    }

    public static class DailyTaskBean {
        public List<DailyTaskItemBean> tasklist;
    }

    /** A task is done when comp_times reaches task_times; is_get 1 once its award was claimed. */
    public static class DailyTaskItemBean {
        public String id;
        public String award;
        public String icon;
        public String title;
        public String pathurl;
        public int comp_times;
        public int task_times;
        public int is_get;
    }
}
