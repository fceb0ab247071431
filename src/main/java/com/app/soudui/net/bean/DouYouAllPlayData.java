/*
 * Shape of a discover list answer: the rows sit two levels down, in data.lists, each pairing a
 * member's avatar, name and income with a product's icon and name.
 */
package com.app.soudui.net.bean;

import java.util.List;

/**
 * DuoYou discover list: status_code 200 means success.
 */
public class DouYouAllPlayData {
    public int status_code;
    public DataBean data;

    public static class DataBean {
        public List<DuoYouDiscoverItem> lists;

        public static class DuoYouDiscoverItem {
            public String member_avatar;
            public String product_icon;
            public String member_nickname;
            public String product_name;
            public String member_income;
            public String advert_id;
        }
    }
}
