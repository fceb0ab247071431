/*
 * Tracks the game ids whose shortcut creation was requested and reacts to ShortcutHelper
 * callbacks. requestShortcut registers the shared callback and adds the id. When onShortcutCreated
 * reports an id that is in the pending set, the id is removed, a success toast is shown and a
 * creation report carrying the game name is sent. A denied permission result opens the settings
 * screen and shows a tip.
 */
package app.shortcut;

import android.content.Context;
import android.widget.Toast;

import c.h.a.report.GameMainReport;

import com.cmcm.cmgame.R;

import java.util.HashSet;
import java.util.Set;

import sdk.util.AppContext;
import sdk.util.Singleton;

import shortcut.compat.ShortcutCallback;
import shortcut.compat.ShortcutCallbackAdapter;
import shortcut.compat.helper.ShortcutHelper;

/**
 * 申请创建快捷方式逻辑管理
 */
public class ShortcutManager {

    public static final Singleton<ShortcutManager> INSTANCE
            = new Singleton<ShortcutManager>() {
        @Override
        public ShortcutManager create() {
            return new ShortcutManager();
        }
    };

    // key为游戏的gameId
    public Set<String> pendingShortcuts = new HashSet<>();

    public ShortcutManager() {
    }

    public void requestShortcut(String gameId) {
        ShortcutHelper.instance.register(shortcutCallback);
        pendingShortcuts.add(gameId);
    }

    public ShortcutCallback shortcutCallback = new ShortcutCallbackAdapter() {
        @Override
        public void onShortcutCreated(String shorcutId, String shortcutName,
                                      String shortcutUri) {
            // remove returns true only for an id still pending. A shortcut not requested here, or
            // reported a second time, produces no toast and no report.
            if (pendingShortcuts.remove(shorcutId)) {
                // 这个快捷方式确实是自己创建的
                Toast.makeText(AppContext.getContext(),
                        R.string.cmgame_sdk_create_game_shortcut_create_success_tips,
                        Toast.LENGTH_SHORT)
                        .show();

                // 创建成功埋点上报
                reportShortcutCreated(shortcutName);
            }
        }

        @Override
        public void onPermissionResult(boolean granted) {
            if (!granted) {
                Context ctx = AppContext.getContext();
                ShortcutHelper.instance.openPermissionSettings(ctx);

                Toast.makeText(ctx,
                        R.string.cmgame_sdk_create_game_shortcut_open_setting_tips,
                        Toast.LENGTH_LONG)
                        .show();
            }
        }
    };

    /**
     *  创建成功埋点上报
     * @param shortcutName 快捷方式名字，使用游戏名
     */
    public final void reportShortcutCreated(String shortcutName){
        final GameMainReport report = new GameMainReport();
        report.putString("gamename", shortcutName);
        report.setAction(26);
        report.send();
    }
}
