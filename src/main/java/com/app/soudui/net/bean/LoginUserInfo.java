package com.app.soudui.net.bean;

/**
 * The logged-in user, stored as JSON in prefs "userInfo".
 */
public class LoginUserInfo {
    public String access_token;
    public String uid;
    public String nickname;
    public String headerpic;
    public String mobile;
}
