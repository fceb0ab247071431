/*
 * Request with no fields that only names the new-user hongbao index endpoint.
 */
package com.app.soudui.net.request;

import common.library.network.http.request.ApiRequest;

public class ApiNewPersonHBData implements ApiRequest {
    @Override
    public String getApi() {
        return "hongbao/index_new";
    }
}
