package app.config.listener;

/** Told when the stored configuration changes. */
public interface ConfigListener {
    boolean onUpdated(int depth, boolean leafChanged);
}
