/*
 * Sets up the ad state for one game. init checks the game info, reads delay and probability
 * settings into public fields, creates the banner controller and, when the SDK check allows it, a
 * GameAdProvider loaded by reflection. Each probability comes from the app config first. A
 * negative value there falls back to an ad config lookup. Callers read the fields after init.
 * shouldShowAds gates ads on membership, and reportEvent sends action reports labelled with the
 * game name.
 */
package app.game.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import app.game.ad.interstitial.BannerAdController;
import app.log.LogUtil;
import membership.MembershipManager;
import c.h.a.report.SdkAdActionReport;
import app.session.AdSdk;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.membership.bean.MemberInfoRes;

import java.lang.reflect.Constructor;

import sdk.util.SdkUtils;

public class GameAdManager {
    private static final String TAG = "gamesdk_GameAd";

    public GameAdProvider gameAd;
    public BannerAdController bannerAd;
    public boolean initialized = false;
    public String gameId;
    public String gameName;
    public int bannerProbability;
    public int interProbability;
    public int rewardProbability;
    public int firstInteractionDelay;
    public int dailyDelay;

    public void init(Activity activity, GameInfo gameInfo, ViewGroup guideContainer, ViewGroup floatAdContainer) {
        // Stops when there is no game info or it has neither an id nor a name, but either one is
        // enough to continue. On this path the fields keep their earlier values and initialized is
        // not set.
        if (gameInfo == null || (TextUtils.isEmpty(gameInfo.getGameId()) && TextUtils.isEmpty(gameInfo.getName()))) {
            LogUtil.AppLogger.debug(TAG, "initAd fail and gameInfo is null");
            reportEvent((byte) 44);
            return;
        }

        gameId = gameInfo.getGameId();
        gameName = gameInfo.getName();
        // Per-game delay settings are read under gameId, with 2 and 1 passed as defaults.
        firstInteractionDelay = SdkUtils.getAdConfigValue(gameId, "firstinteractiondelay", Integer.valueOf(2), int.class);
        dailyDelay = SdkUtils.getAdConfigValue(gameId, "dailydelay", Integer.valueOf(1), int.class);

        rewardProbability = AdSdk.AppConfig.rewardAdProbability;
        // A negative app setting is treated as unset and falls back to the ad config lookup, while
        // zero or above is used as it is. For example, a bannerAdProbability of -1 falls through
        // to bn_ad_p with 100 as the default.
        if(rewardProbability < 0) {
            rewardProbability = SdkUtils.getAdConfigValue("", "rv_ad_p",
                    Integer.valueOf(0), Integer.class);
        }
        bannerProbability = AdSdk.AppConfig.bannerAdProbability;
        if(bannerProbability < 0) {
            bannerProbability = SdkUtils.getAdConfigValue("", "bn_ad_p",
                    Integer.valueOf(100), Integer.class);
        }
        interProbability = AdSdk.AppConfig.interAdProbability;
        if(interProbability < 0) {
            interProbability = SdkUtils.getAdConfigValue("", "exi_ad_p",
                    Integer.valueOf(20), Integer.class);
        }

        LogUtil.AppLogger.debug(TAG, "initAd mRewardAdProbability: " + rewardProbability
                + " mBannerAdProbability: " + bannerProbability
                + " mInterAdProbability: " + interProbability);

        bannerAd = new BannerAdController(activity, gameInfo, guideContainer, floatAdContainer);

        // The provider class is resolved by name only when SdkUtils.isGdtAvailable returns true.
        // Any failure in lookup, construction or the cast is logged, and gameAd is left as it was.
        if (SdkUtils.isGdtAvailable()) {
            try {
                Class<?> gdtAdGameClazz = Class.forName("com.cmgame.gdtfit.GDTGameAd");
                Constructor constructor = gdtAdGameClazz.getConstructor();
                gameAd = (GameAdProvider) constructor.newInstance();
            } catch (Exception ex) {
                Log.e("TAG", "context", ex);
            }
        }

        if (gameAd != null) {
            gameAd.init(activity, gameInfo, guideContainer, floatAdContainer);
        } else {
            LogUtil.AppLogger.debug(TAG, "initAd and gdtGameAd is null");
        }
        // This is set even when no provider exists, so it marks that init ran, not that an ad
        // source is available.
        initialized = true;
    }

    public final boolean shouldShowAds() {
        MemberInfoRes memberInfo = MembershipManager.getMemberInfo();
        // Ads are allowed when there is no member info or the member is not VIP.
        return memberInfo == null || !memberInfo.isVip();
    }

    /**
     * Each call builds a new report object with fixed labels, and gameName fills two of the
     * argument positions.
     */
    public final void reportEvent(byte adAction) {
        SdkAdActionReport sdkAdActionReport = new SdkAdActionReport();
        sdkAdActionReport.report(gameName, "", "", adAction, "游戏激励视频", gameName, "激励视频"
                , "穿山甲");
    }

}
