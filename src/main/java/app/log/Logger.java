/*
 * Every method funnels into log(tag, message) or an error method, each checking the shared
 * settings flag first.
 */
package app.log;

import android.util.Log;

/** App log: every name writes one line to the Android log while settings.enabled is on. */
public class Logger {

    public static final String TAG = "app";

    public static class Settings {
        public boolean enabled = true;
    }

    /**
     * Static and shared, so turning enabled off silences every caller at once.
     */
    public static final Settings settings = new Settings();

    /**
     * A null message is logged as the text "null" under the default tag.
     */
    public static void log(Object message) {
        log(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        if (settings.enabled) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void debug(String message) {
        log(TAG, message);
    }

    public static void debug(String tag, String message) {
        log(tag, message);
    }

    public static void print(String message) {
        log(TAG, message);
    }

    public static void printWithTag(String tag, String message) {
        log(tag, message);
    }

    public static void trace(String tag, String message) {
        log(tag, message);
    }

    /**
     * Error lines always use the default tag, whatever tag other calls used.
     */
    public static void error(String message) {
        if (settings.enabled) {
            Log.e(TAG, String.valueOf(message));
        }
    }

    public static void error(Throwable e) {
        if (settings.enabled) {
            Log.e(TAG, String.valueOf(e), e);
        }
    }
}
