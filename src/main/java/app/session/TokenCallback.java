package app.session;

/** A game screen waiting for the game token. */
public interface TokenCallback {
}
