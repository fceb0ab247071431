package app.shortcut.config;

/** The shortcut settings of one game (none read yet). */
public class GameConfig {
}
