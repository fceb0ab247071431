/*
 * Request for the feedback reply endpoint. setInfo sets the feedback id and text, and setPicUrl
 * sets the optional picture; both return this.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiReplyFeedback implements ApiRequest {



    public String id;
    public String content;
    public String pic;

    public ApiReplyFeedback setInfo(String id, String content) {
        this.id = id;
        this.content = content;
        return this;
    }

    public ApiReplyFeedback setPicUrl(String s){
        this.pic=s;
        return this;
    }

    @Override
    public String getApi() {
        return "android_feedback/reply";
    }
}
