package app.common;

/**
 * The HTTP config's data listener: the app does not watch the traffic, so it does nothing.
 */
public class NoopDataListener {
}
