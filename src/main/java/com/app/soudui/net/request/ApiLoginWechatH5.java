/*
 * Request for the H5 WeChat login endpoint. It uses snake_case id fields and headerpic, nickname
 * and sex instead of the keys of the app login. setId and setOther each return this.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiLoginWechatH5 implements ApiRequest {


    public String union_id;
    public String open_id;
    public String headerpic;
    public String nickname;
    public int sex;

    @Override
    public String getApi() {
        return "jzy/login";
    }

    public ApiLoginWechatH5 setId(String union_id, String open_id) {
        this.union_id = union_id;
        this.open_id = open_id;
        return this;
    }

    /**
     * sex is an int, so an unset value defaults to 0 rather than null.
     */
    public ApiLoginWechatH5 setOther(String headerpic, String nickname, int sex) {
        this.headerpic = headerpic;
        this.nickname = nickname;
        this.sex = sex;
        return this;
    }
}
