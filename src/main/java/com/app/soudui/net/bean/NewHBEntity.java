package com.app.soudui.net.bean;

import java.util.List;

/**
 * The newbie red packets of hongbao/index_new; status 0 locked, 1 in progress, 2 to receive, 3 ended.
 */
public class NewHBEntity {

    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public int status;
        public int percent;
        public String name;
        public String bonus;

        public String getHBname() {
            return name;
        }

        public String getBonus() {
            return bonus;
        }
    }
}
