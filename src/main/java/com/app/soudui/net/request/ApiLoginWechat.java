/*
 * Request for the WeChat login endpoint. setId fills the union and open IDs, and setOther fills
 * the profile data. Both setters return this, so they can be chained in either order.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiLoginWechat implements ApiRequest {

    public String unionid;
    public String openid;
    public String name;
    public String screen_name;
    public String iconurl;
    public String profile_image_url;
    public int gender;

    @Override
    public String getApi() {
        return "android_login/loginwx";
    }

    public ApiLoginWechat setId(String union_id, String open_id) {
        this.unionid = union_id;
        this.openid = open_id;
        return this;
    }

    /**
     * Writes the icon URL into both iconurl and profile_image_url, and the name into both name and
     * screen_name, so both key spellings carry the same values.
     */
    public ApiLoginWechat setOther(String iconurl, String name, int gender) {
        this.iconurl = iconurl;
        this.profile_image_url=iconurl;
        this.name = name;
        this.screen_name = name;
        this.gender = gender;
        return this;
    }
}
