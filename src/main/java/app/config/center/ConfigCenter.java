/*
 * Keeps one shared list of configuration listeners; the copy-on-write list lets additions happen
 * while another thread iterates a snapshot, and duplicates are stored twice.
 */
package app.config.center;

import app.config.listener.ConfigListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the listeners of the stored configuration. */
public class ConfigCenter {

    static final ConfigCenter instance = new ConfigCenter();

    public final List<ConfigListener> listeners = new CopyOnWriteArrayList<>();

    public static ConfigCenter get() {
        return instance;
    }

    public void addListener(ConfigListener listener) {
        listeners.add(listener);
    }
}
