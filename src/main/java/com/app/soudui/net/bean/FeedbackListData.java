package com.app.soudui.net.bean;

import java.util.List;

/**
 * One page of the user's feedback items; is_new 1 marks a new answer.
 */
public class FeedbackListData {
    public List<ItemBean> list;

    public static class ItemBean {
        public String id;
        public String title;
        public String time;
        public int is_new;
    }
}
