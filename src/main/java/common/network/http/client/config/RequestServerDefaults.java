package common.network.http.client.config;

/** Defaults of a RequestServer. */
public class RequestServerDefaults {

    /** The default path: empty, the host ends in a slash and the request paths start without one. */
    public static String getDefaultValue(RequestServer server) {
        return "";
    }
}
