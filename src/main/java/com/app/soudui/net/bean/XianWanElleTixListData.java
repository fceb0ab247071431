/*
 * Holds a parsed game task list: one status code plus a list of entries whose fields are all kept
 * as text.
 */
package com.app.soudui.net.bean;

import java.util.List;

/**
 * XianWan task list: status 0 means success.
 */
public class XianWanElleTixListData {
    public int status;
    public List<GameBean> list;

    public static class GameBean {
        public String imgurl;
        public String adnamecut;
        public String playinfo;
        public String adid;
        public String waitMoney;
    }
}
