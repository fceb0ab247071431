/*
 * Request for the feedback submit endpoint. setInfo fills the title and content, and setPics fills
 * the optional pictures string; both return this, so the calls can be chained.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiAddFeedback implements ApiRequest {

    public String title;
    public String content;
    public String pics;

    public ApiAddFeedback setInfo(String title, String content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ApiAddFeedback setPics(String pics) {
        this.pics = pics;
        return this;
    }

    @Override
    public String getApi() {
        return "android_feedback/submit";
    }
}
