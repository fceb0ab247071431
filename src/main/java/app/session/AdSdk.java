/*
 * Holds the game box's ad ids and ad probabilities in static fields, along with the game id and
 * the floating view shown over game screens. setGameId and addFloatingView store values that
 * release later clears, together with the AppContext listeners. attachFloatingView moves the
 * stored view into an activity's content frame, and onGameTouch forwards a touch to the view's
 * callback. applyStartupConfig copies three ad ids from the startup config into appConfig.
 */
package app.session;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.overlay.FloatingView;
import sdk.util.AppContext;

/** The game box's ad and overlay settings, and the floating view shown over the game. */
public class AdSdk {

    public static Object sharedAd;
    /**
     * Set by addFloatingView and cleared by release; attachFloatingView and onGameTouch read it
     * and do nothing while it is null.
     */
    public static FloatingView floatingView;
    public static String gameId;
    public static final GameAppConfig appConfig = new GameAppConfig();

    /** Ad ids and probabilities of the game screens. */
    public static class AppConfig {
        /**
         * Read once, when AppConfig is first initialized, so a later change in AppContext does not
         * reach this field.
         */
        public static String appId = AppContext.getAppId();
        public static final TtAdIds ttAdIds = new TtAdIds();
        public static int rewardAdProbability;
        public static int bannerAdProbability;
        public static int interAdProbability;
    }

    public static class TtAdIds {
        public String fullVideoId;
        public String loadingNativeId;
        public String rewardVideoId;
        public String expressInteractionId;

        public void prepareAds() {
        }

        public void releaseAds() {
        }

        public void resetAds() {
        }
    }

    public static class GameAppConfig {
        public final GameConfig gameConfig = new GameConfig();
        public final GdtConfig gdtConfig = new GdtConfig();
        public int randomLimit;
        public AdProbability adProbability;
    }

    public static class GameConfig {
        public String infoFlowFeedId;
        public String templateFeedId;
        public String pluginFeedId;
    }

    public static class GdtConfig {
        public String appId;
        public String infoFlowPosId;
        public String pluginPosId;
    }

    public static class AdProbability {
        public int gdtInteractionProbability;
        public int ttInteractionProbability;
    }

    public static String getSdkVersion() {
        // Sent as "sdk_ver" in the common request parameters that RequestParams builds.
        return "1.0";
    }

    public static void init() {
    }

    public static void release() {
        floatingView = null;
        gameId = null;
        AppContext.clearListeners();
    }

    public static void setGameId(String id) {
        gameId = id;
    }

    public static void addFloatingView(FloatingView view) {
        floatingView = view;
    }

    public static void openUrl(String url) {
        // The context from AppContext need not be an Activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    /** Puts the floating view over a game screen; its clicks go to its listener. */
    public static void attachFloatingView(Activity activity) {
        // Copied into a final local so the click lambda keeps this view even if floatingView is
        // later replaced or cleared.
        final FloatingView view = floatingView;
        if (view == null || view.view == null) {
            return;
        }
        // A View can have only one parent, and addView throws IllegalStateException otherwise, so
        // the view is first taken off the screen it was last attached to.
        if (view.view.getParent() != null) {
            ((ViewGroup) view.view.getParent()).removeView(view.view);
        }
        // The listener is read at click time, so one set after attaching still gets clicks; while
        // it is null, clicks are ignored.
        view.view.setOnClickListener(v -> {
            if (view.clickListener != null) {
                view.clickListener.onClick(v);
            }
        });
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Without layout params of its own, the view is added at wrap_content size.
        content.addView(view.view, view.layoutParams != null ? view.layoutParams
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The player touched the game: the floating view's callback hears it. */
    public static void onGameTouch() {
        if (floatingView != null && floatingView.callback != null) {
            floatingView.callback.onActive();
        }
    }

    /** The startup config's ad ids (SdkConfig), under the names the cube and the ad strategies read. */
    public static void applyStartupConfig(app.gamelist.SdkConfig config) {
        // Only these three ids are copied; every other field of appConfig keeps its current value.
        appConfig.gameConfig.infoFlowFeedId = config.ttAdIds.gamelistFeedId;
        appConfig.gameConfig.templateFeedId = config.ttAdIds.gamelistExpressFeedId;
        appConfig.gdtConfig.infoFlowPosId = config.gdtAdIds.gameListExpressFeedId;
    }
}
