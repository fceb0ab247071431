package core.game.sdk;

/** Told when the game being played changes (old id, new id). */
public interface GameSessionCallback {
    void onSessionChanged(String oldVal, String newVal);
}
