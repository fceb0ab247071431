/*
 * Loads and shows one template interstitial on the game list screen through the TTAdNative SDK.
 * loadAd keeps an AdSlot per code id, creates the native loader on demand, and on success keeps
 * the first ad, attaches the interaction listener and renders it. show displays the held ad once
 * and clears it, so each load feeds at most one show. Load errors are logged and reported along
 * with the current code id.
 */
package app.game.ad.interstitial;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import app.game.ad.GameAdMarker;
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

public class GameListInterstitialAd {
    public TTNativeExpressAd expressAd;
    public TTAdNative adNative;
    public String codeId;

    public Activity activity;
    public String gameName;
    public String reportTag;
    public AdSlot adSlot;
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;


    public GameListInterstitialAd(Activity context) {
        // Reports carry an empty game name unless a caller sets this field.
        this.gameName = "";
        this.reportTag = "";
        this.activity = context;
    }
    public void setListener(GameAdMarker listener) {
    }

    public GameAdMarker listener;

    /**
     * One listener instance is created on first use and reused for every later ad. A null ad is
     * ignored.
     */
    public final void attachListener(TTNativeExpressAd ad) {
        if(ad == null) {
            return;
        }
        if(interactionListener == null) {
            interactionListener = new GameListAdInteractionListener(this);
        }
        ad.setExpressInteractionListener(interactionListener);
    }

    public void loadAd(String adId) {
        // Null or empty ids stop here, before ads are released or the slot is changed.
        if (TextUtils.isEmpty(adId)) {
            LogUtil.AppLogger.info("gamesdk_GL_EI_AD", "loadInteraction codeId is empty");
            return;
        }
        LogUtil.AppLogger.info("gamesdk_GL_EI_AD", StringUtils.concat("loadInteraction ADId:", adId));
        GameSdkUtils.releaseAds();
        // The slot is rebuilt only on the first load or when the code id changes. On the first
        // call adSlot is null, so the still-null codeId is never dereferenced.
        if (adSlot == null || !codeId.equals(adId)) {
            adSlot = new AdSlot.Builder().setCodeId(adId).setExpressViewAcceptedSize(320.0f, 0.0f).setImageAcceptedSize(640, 320).setSupportDeepLink(true).setAdCount(1).build();
        }
        codeId = adId;
        // Creation is tried again on each load until it succeeds. A failure is logged and
        // reported, and that load is abandoned.
        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(activity);
            } catch (Exception e) {
                Log.e("gamesdk_GL_EI_AD", "context", e);
                H5GameErrReport.report("createAdNative-游戏列表模板插屏", 0, e.getMessage());
            }
            if (adNative == null) {
                return;
            }
        }
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
            public void onError(int code, String message) {
                LogUtil.AppLogger.info("gamesdk_GL_EI_AD", StringUtils.concat("loadInteraction  onError - code: ", code, " message: ", message));
                GameListInterstitialAd.this.reportEvent((byte) 21);
                H5GameErrReport.report("onError-游戏列表模板插屏", code, message);
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad is kept, and it replaces any earlier ad that was not shown.
                // The list is cleared after rendering starts.
                if (!ads.isEmpty()) {
                    LogUtil.AppLogger.info("gamesdk_GL_EI_AD", StringUtils.newBuilder("loadInteraction load success express : ").append(ads.size()).toString());
                    expressAd = ads.get(0);
                    attachListener(expressAd);
                    expressAd.render();
                    ads.clear();
                }
            }
        });
    }

    public final boolean show() {
        LogUtil.AppLogger.info("gamesdk_GL_EI_AD", "bindAd");
        // Covers both "never loaded" and "already shown". Either way nothing is shown and no new
        // load starts.
        if (expressAd == null) {
            return false;
        }
        try {
            expressAd.showInteractionExpressAd(activity);
            // Clearing after a successful call stops the same ad from being shown twice. If the
            // call throws, the ad stays held.
            expressAd = null;
            return true;
        } catch (Exception e) {
            Log.e("gamesdk_GL_EI_AD", "context", e);
            return false;
        }
    }

    /**
     * Uses whatever code id the last accepted load stored.
     */
    public final void reportEvent(byte adAction) {
        SdkAdActionReport sdkAdActionReport = new SdkAdActionReport();
        sdkAdActionReport.report(gameName, this.codeId, "", adAction, "游戏列表模板插屏", gameName, "模板插屏"
                , "穿山甲");
    }

}
