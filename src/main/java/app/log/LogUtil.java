/*
 * One shared logger under four static names. Each level method turns the message into text with
 * String.valueOf, so a null message logs as "null". The other named methods forward to the level
 * methods: log, debug and print go to d, info to i, warn to w, and error and logError to e. There
 * is no on/off switch; every call writes.
 */
package app.log;

import android.util.Log;

/** Tagged log object, reached through any of its static names. */
public class LogUtil {

    public static final LogUtil instance = new LogUtil();
    /**
     * Each of these names refers to the same object as instance.
     */
    public static final LogUtil AppLogger = instance;
    public static final LogUtil logger = instance;
    public static final LogUtil INSTANCE = instance;

    public void v(String tag, Object msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public void v(String tag, Object msg, Throwable e) {
        Log.v(tag, String.valueOf(msg), e);
    }

    public void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void d(String tag, Object msg, Throwable e) {
        Log.d(tag, String.valueOf(msg), e);
    }

    public void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void i(String tag, Object msg, Throwable e) {
        Log.i(tag, String.valueOf(msg), e);
    }

    public void w(String tag, Object msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public void w(String tag, Object msg, Throwable e) {
        Log.w(tag, String.valueOf(msg), e);
    }

    public void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public void e(String tag, Object msg, Throwable e) {
        Log.e(tag, String.valueOf(msg), e);
    }

    /**
     * The level-less names all log at debug level.
     */
    public void log(String tag, Object msg) {
        d(tag, msg);
    }

    public void log(String tag, Object msg, Throwable e) {
        d(tag, msg, e);
    }

    public void debug(String tag, Object msg) {
        d(tag, msg);
    }

    public void print(String tag, Object msg) {
        d(tag, msg);
    }

    public void info(String tag, Object msg) {
        i(tag, msg);
    }

    public void warn(String tag, Object msg) {
        w(tag, msg);
    }

    /**
     * Forwards to the e method that takes a Throwable, so the stack trace is included.
     */
    public void error(String tag, Object msg, Throwable e) {
        e(tag, msg, e);
    }

    public void logError(String tag, Object msg) {
        e(tag, msg);
    }

    public void logError(String tag, Object msg, Throwable e) {
        e(tag, msg, e);
    }
}
