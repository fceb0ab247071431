// Stand-in for the game SDK's shortcut target screen: a() gives the intent a game shortcut carries.
package com.cmcm.cmgame.gameshortcut.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.shortcut.model.ShortcutInfo;

public class GameShortcutDelegateActivity extends Activity {

    public static Intent a(Context context, ShortcutInfo info) {
        return new Intent(context, GameShortcutDelegateActivity.class).setData(Uri.parse(info.uri));
    }
}
