/*
 * Server settings for JSON requests whose host is chosen by the caller through setHost, which
 * returns this for chaining.
 */
package com.app.soudui.net.server;

import common.network.http.client.config.RequestServerDefaults;
import common.network.http.client.config.RequestServer;
import common.network.http.client.model.BodyType;

public class SDReqServer implements RequestServer {

    public String host;

    public SDReqServer setHost(String host) {
        this.host = host;
        return this;
    }

    @Override
    public String getHost() {
        // Returns null until setHost is called; the public host field can also be changed
        // directly.
        return this.host;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getDefaultValue() {
        return RequestServerDefaults.getDefaultValue(this);
    }
}
