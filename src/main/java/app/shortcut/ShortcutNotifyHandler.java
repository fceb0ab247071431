/*
 * Holds the state of one shortcut-guide prompt for a single game on a single activity.
 * checkShortcutAsync stamps notifyTime, then on a background task reads the game's stored state
 * from ShortcutDatabase and checks device support. The task writes its results to shortcutExists
 * and supported, which keep their default of false until it has run.
 */
package app.shortcut;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.shortcut.config.GameConfig;
import app.shortcut.model.ShortcutInfo;
import app.shortcut.model.ShortcutState;

import common.prefs.DeviceUtil;

import sdk.util.NamedTask2;
import sdk.util.SdkUtils;

/**
 * 处理快捷方式引导弹框部分逻辑数据
 *
 */
public class ShortcutNotifyHandler {

    /**
     * 快捷方式引导SDK的上下文
     */
    public Activity activity;

    /**
     * 当前游戏ID，用于查询快捷方式是否存在，和写数据
     */
    public String gameId;

    /**
     * 当前游戏对应的游戏配置信息
     */
    public GameConfig gameConfig;

    /**
     * 是否支持创建快捷方式
     */
    public boolean supported;

    /**
     * 是否存在快捷方式
     */
    public boolean shortcutExists;

    /**
     * 当前游戏的快捷方式信息
     */
    public ShortcutInfo shortcutInfo;

    /**
     * 当前弹框时间
     */
    public long notifyTime;

    public ShortcutNotifyHandler(@NonNull Activity activity, @NonNull String gameId){
        this.activity = activity;
        this.gameId = gameId;
    }

    public void checkShortcutAsync(){
        notifyTime = System.currentTimeMillis();
        SdkUtils.executeAsync(new NamedTask2("GameShortcutNotifyHandler") {
            @Override
            public void run() {
                // 检查并读取快捷方式信息
                ShortcutState shortcutState = queryShortcutInfo();
                // Any non-null stored state counts as an existing shortcut.
                shortcutExists = shortcutState != null;

                // 检查是否支持创建快捷方式
                Activity activityCopy = activity;
                // The activity is read once into a local, so the null check and the support query
                // see the same object.
                supported = activityCopy != null && DeviceUtil.isShortcutSupported(activityCopy);
            }
        });
    }

    @WorkerThread
    public final ShortcutState queryShortcutInfo(){
        ShortcutDatabase db = ShortcutDatabase.INSTANCE.get();
        // Must run off the main thread, because the query goes straight to the SQLite helper.
        return db.dbHelper.queryState(gameId);
    }
}
