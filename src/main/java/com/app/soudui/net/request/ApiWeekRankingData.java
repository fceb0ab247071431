/*
 * Request for the weekly ranking. setInfo turns the int flag into its decimal string, so 1 is sent
 * as "1".
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiWeekRankingData implements ApiRequest {

    public String more;

    public ApiWeekRankingData setInfo(int more) {
        this.more = more + "";
        return this;
    }

    @Override
    public String getApi() {
        return "android_ranking/week";
    }
}
