/*
 * Request with no fields that only names the user indexNew endpoint.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiMineData implements ApiRequest {
    @Override
    public String getApi() {
        return "user/indexNew";
    }
}
