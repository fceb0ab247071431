package common.library.network.http.request;

import common.library.network.http.model.RequestType;

/**
 * A request object: getApi is the path after the server's host and path; the public fields are
 * the parameters. getHost and getType return null unless a request brings its own host and body
 * type (the third-party requests do).
 */
public interface ApiRequest {

    String getApi();

    default String getHost() {
        return null;
    }

    default RequestType getType() {
        return null;
    }
}
