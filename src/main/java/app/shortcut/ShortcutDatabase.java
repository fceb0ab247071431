/*
 * Lazily created singleton around a ShortcutDbHelper bound to the application context.
 * recordPrompt writes the game id, the current time and a count of 1 into prompt_info.
 */
package app.shortcut;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.WorkerThread;

import app.log.LogUtil;
import app.shortcut.db.ShortcutDbHelper;

import sdk.util.AppContext;
import sdk.util.Singleton;

/**
 * 应用快捷方式引导的assist类，通过SQLite实现
 *
 */

public class ShortcutDatabase {

    public static final Singleton<ShortcutDatabase> INSTANCE
            = new Singleton<ShortcutDatabase>() {
        @Override
        public ShortcutDatabase create() {
            return new ShortcutDatabase();
        }
    };

    public ShortcutDatabase(){

    }

    public final ShortcutDbHelper dbHelper = new ShortcutDbHelper(AppContext.getContext());

    /**
     * 更新弹框数据
     */
    @WorkerThread
    public void recordPrompt(String gameId){
        long lastPromptTime = System.currentTimeMillis();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try{
            ContentValues contentValues = new ContentValues();
            contentValues.put("gameId", gameId);
            contentValues.put("lastTime", lastPromptTime);
            contentValues.put("count", 1);
            // replace deletes any row that conflicts on a unique key before inserting. The count
            // is written as 1 on every call and is not incremented.
            db.replace("prompt_info", null, contentValues);
        }catch (Exception e){
            // Failures are only logged. The database is closed after each call whether or not the
            // write succeeded.
            LogUtil.instance.info("GameShortcutSQLite", "insert异常：" + e);
        }finally {
            if(null != db){
                db.close();
            }
        }
    }

}
