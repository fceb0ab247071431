package com.app.soudui.net.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One feedback item with its timeline; me 1 marks the user's own entries.
 */
public class FeedbackDetailData {
    public String title;
    public String time;
    public List<DetailItemBean> timeline;

    public static class DetailItemBean {
        public int me;
        public String text;
        public ArrayList<String> pics;
        public String time;
    }
}
