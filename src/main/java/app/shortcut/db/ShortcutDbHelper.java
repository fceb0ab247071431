/*
 * Opens game_shortcut.db at schema version 1 and creates table prompt_info on first open.
 * queryState reads one game's row into a ShortcutState, or returns null when the game has no row.
 */
package app.shortcut.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.shortcut.model.ShortcutState;

/** Database of the shortcut prompts: table prompt_info, one row per game. */
public class ShortcutDbHelper extends SQLiteOpenHelper {

    public ShortcutDbHelper(Context context) {
        super(context, "game_shortcut.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // gameId is the primary key, so the table holds at most one row per game.
        db.execSQL("CREATE TABLE prompt_info (gameId TEXT PRIMARY KEY, lastTime INTEGER, count INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The game's row, or null when its shortcut was never offered. */
    public ShortcutState queryState(String gameId) {
        // Try-with-resources closes the cursor on every return path, including the early null
        // return.
        try (Cursor cursor = getReadableDatabase().query("prompt_info", null, "gameId = ?",
                new String[]{gameId}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ShortcutState state = new ShortcutState();
            state.gameId = gameId;
            // getColumnIndexOrThrow throws IllegalArgumentException if the column is missing,
            // rather than reading a wrong index.
            state.lastTime = cursor.getLong(cursor.getColumnIndexOrThrow("lastTime"));
            state.count = cursor.getInt(cursor.getColumnIndexOrThrow("count"));
            return state;
        }
    }
}
