package app.session;

/** Result of a game-box login (or a payment, under its other name). */
public interface LoginCallback {
    default void onResult(Boolean success, String info) {
        onPayResult(success, info);
    }

    default void onPayResult(Boolean success, String info) {
    }
}
