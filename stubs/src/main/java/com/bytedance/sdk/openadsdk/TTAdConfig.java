// Stand-in for the Pangle ad SDK's TTAdConfig and its Builder: the settings TTAdSdk.init is given.
package com.bytedance.sdk.openadsdk;

/**
 * build copies the Builder's settings into a new config, so later setter calls leave it unchanged.
 */
public class TTAdConfig {
    public final String appId;
    public final String appName;
    public final boolean debug;

    TTAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        debug = builder.debug;
    }

    public static class Builder {
        String appId;
        String appName;
        boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
