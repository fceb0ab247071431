/*
 * Keeps one lazily built preferences holder over the application context.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.game.session.util.PrefHolder;

/** The app's preferences; prefs, preferences and sharedPreferences are the same object. */
public class PrefsHolder extends PrefHolder {

    private static PrefsHolder instance;

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;

    PrefsHolder(Context context) {
        super(context);
        // Both aliases copy sharedPreferences after the parent constructor has run, so they hold
        // whatever it set there.
        prefs = sharedPreferences;
        preferences = sharedPreferences;
    }

    /**
     * Synchronized so concurrent first calls cannot each build an instance; every later call
     * returns the cached one.
     */
    public static synchronized PrefsHolder getInstance() {
        if (instance == null) {
            instance = new PrefsHolder(AppUtils.getApplication());
        }
        return instance;
    }
}
