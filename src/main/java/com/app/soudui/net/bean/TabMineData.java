/*
 * Mapped to user/indexNew in RequestHandler.DATA_TYPES; fields missing from the answer stay null
 * or 0.
 */
package com.app.soudui.net.bean;

/**
 * The "mine" tab: the user's profile and balances, badges, QQ group and sign-in state.
 */
public class TabMineData {
    public UserBean user;
    public int notice_new;
    public int feedback_new;
    public String qq;
    public String qq_key;
    public TaskBean task;

    public static class UserBean {
        public String headerpic;
        public String nickname;
        public String uid;
        public String father_invite;
        public String gold;
        public String integral;
        /**
         * Sits inside user, not beside task at the top level of the answer.
         */
        public BannerBean mid_banner;
    }

    public static class BannerBean {
        public String icon;
        public String pathurl;
    }

    public static class TaskBean {
        public int todaysign;
        public int signdays;
    }
}
