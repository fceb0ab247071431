/*
 * Static helpers for the game box: typed preference access over the same store as PrefStore,
 * collection and string checks, a cached thread pool for background work, Gson conversion,
 * ad-configuration lookup, file and asset reading, network state, tap debouncing, date comparison,
 * launching the H5 game screen and MD5 hex digests. Most file and parse helpers catch failures and
 * return null, an empty value or nothing instead of throwing.
 */
package sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;

import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameReporter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.game.ad.GameDataStore;

/** Values kept in the app's preferences, and the game box's other helpers. */
public class SdkUtils {

    static SharedPreferences prefs() {
        return PrefStore.holder.prefs;
    }

    public static String getPrefString(String key, String fallback) {
        return prefs().getString(key, fallback);
    }

    public static void putPrefString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getPrefInt(String key, int fallback) {
        return prefs().getInt(key, fallback);
    }

    public static void putPrefInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getPrefLong(String key, long fallback) {
        return prefs().getLong(key, fallback);
    }

    public static void putPrefLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static boolean getPrefBoolean(String key, boolean fallback) {
        return prefs().getBoolean(key, fallback);
    }

    public static void putPrefBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * Creates threads as tasks need them and reuses idle ones, so executeAsync never queues behind
     * a busy task.
     */
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Time of the last tap seen by isRapidRepeat, shared by every caller; 0 until the first call.
     */
    static long lastClick;

    public static int getInt(String key, int fallback) {
        return getPrefInt(key, fallback);
    }

    public static void putInt(String key, int value) {
        putPrefInt(key, value);
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean hasItems(Collection<?> list) {
        return !isEmpty(list);
    }

    /** A game token counts when it has some length. */
    public static boolean hasMinLength(String text) {
        // Example: "abc123" (6 chars) passes; "abc12" and null don't.
        return text != null && text.length() >= 6;
    }

    public static void executeAsync(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static Object fromJsonToken(TypeToken<?> token, String json) {
        return new Gson().fromJson(json, token.getType());
    }

    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }

    /** A value of the ad configuration (per game, else global), or the fallback. */
    @SuppressWarnings("unchecked")
    public static <T> T getAdConfigValue(String gameId, String key, T fallback, Class<?> type) {
        if (GameDataStore.adConfig == null || GameDataStore.adConfig.getAdConfig() == null) {
            return fallback;
        }
        Map<String, Object> config = GameDataStore.adConfig.getAdConfig();
        // Looks up the per-game key first, then the plain key; e.g. game "g1" and key "interval"
        // tries "g1_interval", then "interval", and an empty game id tries only "interval".
        Object value = config.get(TextUtils.isEmpty(gameId) ? key : gameId + "_" + key);
        if (value == null) {
            value = config.get(key);
        }
        // A stored number such as 3.0 becomes Integer 3 when an int is asked for; any other value
        // is cast unchecked, so a wrong type fails where the caller uses it.
        if (value instanceof Number && (type == int.class || type == Integer.class)) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        return value == null ? fallback : (T) value;
    }

    public static File getAppFilesDir(Context context) {
        return context.getFilesDir();
    }

    public static String readAssetFile(Context context, String name) {
        // Returns null on any failure, including a missing asset.
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static void writeTextFile(String path, String text) {
        // Replaces any existing file; write errors are swallowed.
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignored) {
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 0 none, 1 wifi, 2 mobile, 3 other. */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Example: connected wifi gives 1, connected mobile 2, an ethernet link 3, and no active
        // or connected network 0.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : info.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 3;
    }

    public static boolean isActivityDead(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isGdtAvailable() {
        try {
            // Looks the class up by name, so the result is false when it isn't packaged.
            Class.forName("com.cmgame.gdtfit.GDTGameAd");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** True for a second tap within 600 ms. */
    public static boolean isRapidRepeat() {
        long now = SystemClock.elapsedRealtime();
        // Every call records its time, so only gaps matter: taps at 10000, 10500 and 11200 ms give
        // false, true, false.
        boolean repeat = lastClick > 0 && now - lastClick < 600;
        lastClick = now;
        return repeat;
    }

    public static boolean isSameDay(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        // Compares year and day of year in the default time zone, so 23:59 and 00:01 of the next
        // day are different days.
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /** Opens the game in the H5 game screen. */
    public static void startGame(GameInfo info, GameReporter.ReportArgs args) {
        if (info == null) {
            return;
        }
        Context context = AppContext.getContext();
        // FLAG_ACTIVITY_NEW_TASK is needed because the application context, not an activity,
        // starts the screen; a null args sends an empty source.
        Intent intent = new Intent(context, H5GameActivity.class)
                .putExtra("ext_game_id", info.getGameId())
                .putExtra("ext_game_name", info.getName())
                .putExtra("ext_url", info.getH5Game().getH5_game_url())
                .putExtra("ext_source", args == null ? "" : args.pageType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static <T> T fromJson(Class<T> type, String json) {
        try {
            // Any parse error, including malformed JSON, gives null rather than an exception.
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String md5(String text) {
        try {
            // A null text is hashed as the string "null".
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x gives two lowercase hex digits per byte, negative bytes included, so a
                // digest gives 32 characters; any failure gives the empty string.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
