/*
 * Background task that records a prompt for its handler's game id in ShortcutDatabase, stamping
 * the current time and a count of 1.
 */
package app.shortcut;

import sdk.util.NamedTask2;

/**
 * Task 类，提交到thread上执行具体写数据库的工作
 *
 */

public class ShortcutNotifyTask extends NamedTask2 {

    public final ShortcutNotifyHandler handler;

    public ShortcutNotifyTask(ShortcutNotifyHandler handler, String name) {
        super(name);
        this.handler = handler;
    }

    @Override
    public void run() {
        ShortcutDatabase database = ShortcutDatabase.INSTANCE.get();
        database.recordPrompt(handler.gameId);
    }
}
