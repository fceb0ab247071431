/*
 * Unlike DouYouAllPlayData, data here is the row list itself rather than an object wrapping one.
 */
package com.app.soudui.net.bean;

import java.util.List;

/**
 * DuoYou task list: status_code 200 means success.
 */
public class DuoYouCplListData {
    public int status_code;
    public List<DataBean> data;

    public static class DataBean {
        public String product_icon;
        public String title;
        public String product_introduction;
        public String price_desc;
        public String advert_id;
    }
}
