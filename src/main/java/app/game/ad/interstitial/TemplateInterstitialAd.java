/*
 * Keeps one template interstitial loaded for a game and shows it on demand. loadAd stores the code
 * id and game, builds the slot and loader as needed, and on success keeps the first ad, attaches
 * InterstitialAdListener and a DislikeCallback, and renders it. show either displays the held ad
 * and starts the next load, or marks a show as pending and loads. In the pending case
 * InterstitialAdListener shows the ad after rendering, reading state to decide.
 */
package app.game.ad.interstitial;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import app.gamelist.GameSdkUtils;
import app.log.LogUtil;
import c.h.a.report.H5GameErrReport;
import c.h.a.report.SdkAdActionReport;
import app.common.text.util.StringUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class TemplateInterstitialAd {
    public Activity activity;
    public TTNativeExpressAd expressAd;
    public TTAdNative adNative;
    public String codeId;
    public String gameId;
    public String gameName;
    public AdSlot adSlot;
    public TTNativeExpressAd.AdInteractionListener interactionListener;

    /**
     * 3 at the start, 2 while a show waits for a render, and 1 once show has displayed an ad. The
     * listener acts only on 2.
     */
    public int state = 3;

    public TemplateInterstitialAd(Activity activity) {
        this.activity = activity;
    }

    /**
     * The interaction listener is created once and shared by later ads, while each ad gets a new
     * DislikeCallback tied to the activity.
     */
    public final void attachListener(TTNativeExpressAd ad) {
        if(ad == null) {
            return;
        }
        if(interactionListener == null) {
            interactionListener = new InterstitialAdListener(this);
        }
        ad.setDislikeCallback(activity, new DislikeCallback(this));
        ad.setExpressInteractionListener(interactionListener);
    }

    public void loadAd(String adId, String id, String name) {
        // A null or empty id returns before gameId and gameName are stored, so earlier values
        // stay.
        if (TextUtils.isEmpty(adId)) {
            LogUtil.AppLogger.info("gamesdk_ExpressInterac", "loadInteraction codeId is empty");
            return;
        }
        LogUtil.AppLogger.info("gamesdk_ExpressInterac", StringUtils.concat("loadInteraction ADId:", adId));
        GameSdkUtils.releaseAds();
        // The slot is rebuilt only on the first load or a new code id. While adSlot is null, the
        // null codeId is never dereferenced.
        if (adSlot == null || !codeId.equals(adId)) {
            adSlot = new AdSlot.Builder().setCodeId(adId).setExpressViewAcceptedSize(320.0f, 0.0f).setImageAcceptedSize(640, 320).setSupportDeepLink(true).setAdCount(1).build();
        }
        codeId = adId;
        gameId = id;
        gameName = name;
        // Creation is tried again on every load until it succeeds. A failure abandons this load.
        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(this.activity);
            } catch (Exception e) {
                Log.e("gamesdk_ExpressInterac", "loadInteraction ", e);
                H5GameErrReport.report("createAdNative-模板插屏", 0, e.getMessage());
            }
            if (adNative == null) {
                return;
            }
        }
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
            public void onError(int code, String message) {
                LogUtil.AppLogger.info("gamesdk_ExpressInterac", StringUtils.concat("loadInteraction  onError - code: ", code, " message: ", message));
                // Failures go to both reports. state is untouched, so a pending show stays
                // pending.
                reportEvent((byte) 21);
                H5GameErrReport.report("onError-模板插屏", code, message);
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A new result replaces any held ad that was not shown, and its render is what a
                // pending show waits for.
                if (!ads.isEmpty()) {
                    LogUtil.AppLogger.info("gamesdk_ExpressInterac", StringUtils.newBuilder("loadInteraction load success express : ").append(ads.size()).toString());
                    expressAd = ads.get(0);
                    attachListener(expressAd);
                    expressAd.render();
                    ads.clear();
                }
            }
        });
    }

    public final boolean show(Activity activity) {
        LogUtil.AppLogger.info("gamesdk_ExpressInterac", "bindAd");
        // No unshown ad is ready, so the show is marked pending and a load starts. This returns
        // false even though the ad may appear after rendering.
        if (expressAd == null) {
            state = 2;
            // If no load has stored a code id yet, codeId is null and loadAd returns at once, so
            // state stays at 2 with no request in flight.
            loadAd(codeId, gameId, gameName);
            return false;
        }
        try {
            // Moving to 1 first means the render of the ad reloaded below does not trigger an
            // automatic show.
            state = 1;
            expressAd.showInteractionExpressAd(activity);
            expressAd = null;
            // An immediate reload keeps a fresh ad ready for the next show. expressAd is cleared,
            // so a show before that load arrives is deferred instead of reusing the shown ad.
            loadAd(codeId, gameId, gameName);
        } catch (Exception e) {
            // If showing throws, state stays 1 and expressAd stays held, so the next show tries
            // the same ad again.
            Log.e("gamesdk_ExpressInterac", "context", e);
            return false;
        }
        return true;
    }


    /**
     * Unlike GameListInterstitialAd, this report uses gameId in the positions where that class
     * puts the game name.
     */
    public final void reportEvent(byte type) {
        SdkAdActionReport sdkAdActionReport = new SdkAdActionReport();
        sdkAdActionReport.report(gameId, this.codeId, "", type, "模板插屏", gameId, "模板插屏"
                , "穿山甲");
    }

}
