package com.app.soudui.net.bean;

/**
 * One row of android_new_cpa/history_list; status 0 reviewing, 1 done, 2 failed.
 */
public class TaskRecordItemBean {
    public String icon;
    public String app_name;
    public String time;
    public String amount;
    public int status;
}
