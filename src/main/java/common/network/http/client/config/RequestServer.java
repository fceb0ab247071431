package common.network.http.client.config;

import common.network.http.client.model.BodyType;

/** A server: host, path after the host, body type. */
public interface RequestServer {

    String getHost();

    BodyType getType();

    String getDefaultValue();

    /** The path between the host and each request's path: the server's default value. */
    default String getPath() {
        return getDefaultValue();
    }
}
