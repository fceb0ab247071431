package sdk.core.common.http.api;

import common.library.network.http.request.ApiRequest;

/** The request-API interface under the name some request classes implement. */
public interface IRequestApi extends ApiRequest {
}
