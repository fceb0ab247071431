package app.game.session.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Holder of the app's preferences (PrefsHolder is the same object under its other names). */
public class PrefHolder {

    public final SharedPreferences sharedPreferences;

    protected PrefHolder(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
