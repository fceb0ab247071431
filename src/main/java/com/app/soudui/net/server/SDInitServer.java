/*
 * Server settings for JSON requests whose host comes from a system property.
 */
package com.app.soudui.net.server;

import common.network.http.client.config.RequestServerDefaults;
import common.network.http.client.config.RequestServer;
import common.network.http.client.model.BodyType;

public class SDInitServer implements RequestServer {
    @Override
    public String getHost() {
        // The property is read on every call, so changing it at runtime takes effect; when it is
        // unset the built-in default host is used.
        return System.getProperty("app.api.host", "http://api.example/");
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
