// Stand-in for the video SDK's user (YLUser): keeps the app user it is logged in with; the token is the user id.
package com.draralio.sdk.data.user;

public class YLUser {
    public static final YLUser INSTANCE = new YLUser();
    public String nickname, headerpic, mobile, uid;

    public static YLUser getInstance() {
        return INSTANCE;
    }

    public void login(String nickname, String headerpic, String mobile, String uid) {
        this.nickname = nickname;
        this.headerpic = headerpic;
        this.mobile = mobile;
        this.uid = uid;
    }

    public boolean isLogin() {
        return uid != null && !uid.isEmpty();
    }

    public String getToken() {
        return uid;
    }
}
