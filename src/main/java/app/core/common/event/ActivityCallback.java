package app.core.common.event;

/**
 * Receives the events of the bus. Screens override one of the names; the bus calls onMessage,
 * which forwards to onEvent and then to handleEvent, so every override is reached.
 */
public interface ActivityCallback {

    default void onMessage(int what, int arg1, int arg2, Object obj) {
        onEvent(what, arg1, arg2, obj);
    }

    default void onEvent(int what, int arg1, int arg2, Object obj) {
        handleEvent(what, arg1, arg2, obj);
    }

    default void handleEvent(int what, int arg1, int arg2, Object obj) {
    }
}
