/*
 * Holds the game box's process-wide static state: feature flags, the image loader, the host and
 * app id read from system properties with fallbacks, and the registered session and game
 * listeners. startSession records the current game id and tells each session listener the previous
 * and new id; clearListeners empties both lists and forgets the id. The context getters all return
 * the application.
 */
package sdk.util;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import app.dialog.simple.ImageLoader;
import app.media.loader.ImageLoaderCallback;
import app.util.AppUtils;
import core.game.sdk.GameListener;
import core.game.sdk.GameSessionCallback;

/** The game box's context: application, settings, hosts and the listeners of game sessions. */
public class AppContext {

    public static AppContext instance;

    public static boolean testEnv = false;
    public static boolean totalPlayTimeEnabled = true;
    public static boolean showAllGames = false;
    public static boolean incentivesEnabled = true;
    public static ImageLoaderCallback imageLoader = new ImageLoader();

    /**
     * Duplicates are kept, so a listener added twice hears each change twice.
     */
    static final List<GameSessionCallback> sessionListeners = new ArrayList<>();
    static final List<GameListener> gameListeners = new ArrayList<>();
    static String sessionGameId;

    public static Application getApplication() {
        return AppUtils.getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }

    public static Context get() {
        return getApplication();
    }

    /** The game SDK's server (a setting). */
    public static String getBaseUrl() {
        // A system property overrides the host; without it the built-in host is used.
        return System.getProperty("app.gamebox.host", "https://xyx.service-one.example");
    }

    public static String getAppId() {
        return System.getProperty("app.gamebox.appid", "yyz");
    }

    public static String getDeviceId() {
        // ANDROID_ID can be null, which becomes the empty string.
        String id = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static boolean isLoginEnabled() {
        return true;
    }

    public static boolean isPhoneLoginEnabled() {
        return true;
    }

    public static void addSessionListener(GameSessionCallback listener) {
        sessionListeners.add(listener);
    }

    public static void addGameListener(GameListener listener) {
        gameListeners.add(listener);
    }

    /** A game starts: the session listeners hear the old and the new game id. */
    public static void startSession(String gameId) {
        String old = sessionGameId;
        sessionGameId = gameId;
        // Iterates over a copy, so a listener may add listeners during the callback without a
        // ConcurrentModificationException; the first call after start or after clearListeners
        // passes null as the old id.
        for (GameSessionCallback listener : new ArrayList<>(sessionListeners)) {
            listener.onSessionChanged(old, gameId);
        }
    }

    public static void onAdEvent() {
    }

    public static void LoginDataRefresh() {
    }

    public static void refreshLoginState() {
    }

    public static void clearListeners() {
        sessionListeners.clear();
        gameListeners.clear();
        sessionGameId = null;
    }
}
