/*
 * Starts creating a desktop shortcut for a game. It first marks the id as pending with
 * ShortcutManager and adds it to the click-record preference, then checks the launcher permission.
 * Without permission it opens the settings screen and shows a tip. With no icon drawable it shows
 * a network-failure toast. Otherwise it fills a ShortcutInfoBuilder and passes it to
 * ShortcutHelper, logging any exception that comes back.
 */
package app.shortcut;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.log.LogUtil;
import app.shortcut.model.ShortcutInfo;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gameshortcut.activity.GameShortcutDelegateActivity;

import launcher.compat.LauncherUtil;

import sdk.util.SdkUtils;

import shortcut.compat.ShortcutInfoBuilder;
import shortcut.compat.helper.ShortcutHelper;

/**
 * 创建游戏快捷方式入口
 *
 */

public class ShortcutCreator {

    /**
     * The pending request and the click record are written before any check. Even when this method
     * stops early for permission or icon reasons, the id stays pending until ShortcutManager
     * receives onShortcutCreated for it.
     */
    public void createShortcut(@NonNull Context context, @NonNull ShortcutInfo shortcutInfo, Drawable iconDrawable) {
        // 异步，后续需要收onShortcutCreated或onPermissionResult
        ShortcutManager.INSTANCE.get().requestShortcut(shortcutInfo.getId());

        //点击创建桌面快捷方式记录
        ShortcutClickRecord shortcutClickRecord = new ShortcutClickRecord();
        String gameId = shortcutInfo.getId();
        String result = SdkUtils.getPrefString("click_create_shortcut_game", "");
        //防止游戏id重复录入
        if (!shortcutClickRecord.isClicked(gameId)) {
            // Appends ",id" to the stored string. Starting from "" this gives ",7", then ",7,9".
            // isClicked wraps the value in commas, so the leading comma does no harm.
            SdkUtils.putPrefString("click_create_shortcut_game", result + "," + gameId);
        }

        int permissionResult = LauncherUtil.getPermissionResult(context);
        // Only a result of -1 counts as missing permission; any other value goes on to creation.
        boolean hasPermission = -1 != permissionResult;

        if (!hasPermission) {
            ShortcutHelper.instance.openPermissionSettings(context);
            Toast.makeText(context,
                    R.string.cmgame_sdk_create_game_shortcut_open_setting_tips,
                    Toast.LENGTH_LONG)
                    .show();
            return;
        }

        if (iconDrawable != null) {
            ShortcutInfoBuilder builder = new ShortcutInfoBuilder();
            builder.context = context;
            builder.id = shortcutInfo.getId();
            builder.iconBitmap = null;
            builder.iconDrawable = iconDrawable;
            Intent intent = GameShortcutDelegateActivity.a(context, shortcutInfo);
            // When the delegate intent has no action, it falls back to VIEW.
            if (TextUtils.isEmpty(intent.getAction())) {
                intent.setAction("android.intent.action.VIEW");
            }
            builder.intent = intent;
            builder.removeIconOverlay = true;
            builder.label = builder.longLabel = shortcutInfo.title;
            // These checks throw outside the try below, so the exception reaches the caller. By
            // then the pending id and the click record are already saved.
            if (TextUtils.isEmpty(builder.label)) {
                throw new IllegalArgumentException("Shortcut must have a non-empty label");
            }
            if (builder.intent == null) {
                throw new IllegalArgumentException("Shortcut must have an intent");
            }
            try {
                ShortcutHelper.instance.createShortcut(context, builder);
            } catch (Exception e) {
                LogUtil.instance.error("GameShortcutCreateInvoker", "创建快捷方式异常", e);
            }
        } else {
            Toast.makeText(context,
                    R.string.cmgame_sdk_fail_no_network,
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
