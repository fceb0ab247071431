package app.lib.kit.http;

import com.app.soudui.net.RequestHandler;

import java.util.LinkedHashMap;
import java.util.Map;

import app.lib.kit.http.strategy.DefaultHttpStrategy;
import common.network.http.client.config.RequestServer;
import okhttp3.OkHttpClient;

/**
 * Global HTTP configuration, set up once by the application: client, server, response handler,
 * retries, callback strategy, and the parameters and headers every main-server request carries.
 */
public class LocalStore {

    public static LocalStore instance;

    public OkHttpClient client;
    public boolean debug;
    public RequestServer server;
    public RequestHandler handler;
    public Object dataListener;
    public int retryCount;
    public long retryTime;
    public DefaultHttpStrategy strategy;
    public final Map<String, Object> params = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();

    public LocalStore(OkHttpClient client) {
        this.client = client;
    }

    public static LocalStore getInstance() {
        return instance;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    /** Updates a global parameter added before (token); any other key is a global header (headerInfo). */
    public void put(String key, String value) {
        if (params.containsKey(key)) {
            addParam(key, value);
        } else {
            addHeader(key, value);
        }
    }
}
