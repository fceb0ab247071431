// Stand-in for the game SDK's phone login screen (a plain screen).
package com.cmcm.cmgame.activity;

import android.content.Context;
import android.content.Intent;

public class PhoneLoginActivity extends PlainScreen {
    public static void start(Context context, int source) {
        context.startActivity(new Intent(context, PhoneLoginActivity.class).putExtra("source", source)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
