package common.network.http.client.config;

import common.library.network.http.request.ApiRequest;

/** The request-API interface under the name some request classes implement. */
public interface RequestApi extends ApiRequest {
}
