package core.game.sdk;

/** A listener of the game box's games. */
public interface GameListener {
}
