package com.app.soudui.net.bean;

import java.util.List;

/**
 * One task of android_new_cpa/detail. launch_type 1 downloads the APK at launch_val, 2 opens the
 * link launch_val, 3 shows the picture launch_val; time is the seconds the task app must stay open.
 */
public class TaskDetailData {

    public int id;
    public int type;
    public int launch_type;
    public int cross_type;
    public int need_install;
    public long time;
    public String icon;
    public String app_name;
    public String amount;
    public String content;
    public String label;
    public String package_name;
    public String launch_val;
    public List<StepsBean> steps;
    public List<PicsBean> pics;
    public List<InputsBean> inputs;

    public boolean isDownLoadAPK() {
        return launch_type == 1;
    }

    public boolean have2Time() {
        return time > 0;
    }

    public String getTaskType() {
        return label;
    }

    public static class StepsBean {
        public String content;
        public List<String> pic;
    }

    /** A screenshot to hand in, with its example picture. */
    public static class PicsBean {
        public String pic;
    }

    /** A text to hand in, sent under index. */
    public static class InputsBean {
        public String title;
        public String index;
    }
}
