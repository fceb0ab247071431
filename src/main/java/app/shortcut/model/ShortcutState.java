package app.shortcut.model;

/** A row of table prompt_info: when a game's shortcut was last offered, and how often. */
public class ShortcutState {
    public String gameId;
    public long lastTime;
    public int count;
}
