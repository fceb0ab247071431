/*
 * Holds a decoded recently-played list response: a numeric status and a list of entries. Every
 * entry field is a plain string, so money amounts and times are not parsed here.
 */
package com.app.soudui.net.bean;

import java.util.List;

public class XianWanRecentlyPlayData {

    public int status;
    public List<ListBean> list;


    public static class ListBean {

        public String adid;
        public String adtype;
        public String adname;
        public String adnamecut;
        public String unit;
        public String showmoney;
        public String earnmoney;
        public String imgurl;
        public String adlink;
        public String pagename;
        public String bindtime;
        public String regtime;
        public String starttime;
        public String stoptime;
        public String issue;
    }
}
