/*
 * Keeps lists of UriCallback objects keyed by scheme plus host, and answers whether any of them
 * accepts a given URI. All three methods are synchronized on the class, so registration, removal
 * and lookup on the shared static map never interleave.
 */
package cmgame.sdk.core.router;

import android.net.Uri;

import sdk.util.SdkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UriRouter {

    public static Map<String, List<UriCallback>> handlers = new HashMap<>();

    public synchronized static void unregister(UriCallback callback) {
        for (Map.Entry<String, List<UriCallback>> entry : handlers.entrySet()) {
            List<UriCallback> target = entry.getValue();
            if (target == null) {
                continue;
            }
            // Only the first list found holding the callback loses it; a callback registered under
            // several keys stays in the others.
            if (target.contains(callback)) {
                target.remove(callback);
                break;
            }
        }
    }

    /**
     * 以下情况下执行回调：
     * <ul>
     *      <li>输入的 Uri 符合请求要求</li>
     * </ul>
     */
    public synchronized static void register(String scheme, String host, UriCallback callback) {
        // The key is the scheme followed by the host with no separator, e.g. scheme "cmgame" and
        // host "vip" give "cmgamevip". A null part becomes the text "null", which matches the
        // concatenation in canHandle.
        String[] components = new String[]{scheme, host};
        StringBuilder keyBuilder = new StringBuilder();
        for (String component : components) {
            keyBuilder.append(component);
        }
        String key = keyBuilder.toString();
        List<UriCallback> callbacks = handlers.get(key);
        if (callbacks == null) {
            callbacks = new ArrayList<>();
            handlers.put(key, callbacks);
        }
        // Registering the same callback twice under one key keeps a single entry.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized static boolean canHandle(Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        List<UriCallback> callbacks = handlers.get(scheme + host);
        if (!SdkUtils.hasItems(callbacks)) {
            return false;
        }
        // Callbacks run in registration order and the loop stops at the first true, so later
        // callbacks are not run.
        for (UriCallback callback : callbacks) {
            if (callback.canHandle(uri)) {
                return true;
            }
        }
        return false;
    }

}
