/*
 * Requests native banner ads through the ad SDK, keeps the ads that load and reports ad actions
 * tagged with the current game and code id. loadBannerAd stores the code id and game fields,
 * builds or reuses the ad slot, lazily creates the TTAdNative client and starts an asynchronous
 * load. That load's callback either appends ads to adList or reports action 21. reload repeats the
 * last request from the stored fields, and BannerAdInteractionListener calls reportAdEvent and
 * sets exposed. setBannerWidth resizes the banner image and moves the close icon to match.
 */
package app.sdk.support;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gamelist.GameSdkUtils;
import app.log.LogUtil;
import c.h.a.report.H5GameErrReport;
import c.h.a.report.SdkAdActionReport;
import sdk.util.AppContext;
import app.common.text.util.StringUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

public class BannerAdLoader {
    public String gameId;
    public String gameName;
    public TTAdNative adNative;

    public List<TTNativeAd> adList = new ArrayList<>();

    public ViewGroup container;
    public View bannerView;
    public ImageView bannerImage;
    public TextView titleText;
    public TextView descText;
    public ImageView closeImage;

    /**
     * Set by BannerAdInteractionListener on the first show so that later shows are not reported
     * again.
     */
    public boolean exposed = false;

    public AdSlot adSlot;
    public String codeId;
    public String adTag;

    /**
     * Default banner size in pixels, converted once at construction from 142 by 121 dp.
     */
    public int widthPx = GameSdkUtils.dpToPx(AppContext.getContext(), 142);
    public int heightPx = GameSdkUtils.dpToPx(AppContext.getContext(), 121);

    public void loadBannerAd(String codeId, String gameId, String gameName) {
        if (TextUtils.isEmpty(codeId)) {
            LogUtil.instance.log("gamesdk_ttBannerAd", "loadBannerAd codeId is empty");
            return;
        }
        String log = StringUtils.concat("loadBannerAd ADId:", codeId);
        LogUtil.instance.log("gamesdk_ttBannerAd", log);
        // The slot is rebuilt only when none exists or the code id has changed, so repeated loads
        // for the same id reuse one slot.
        if (adSlot == null || !this.codeId.equals(codeId)) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(228, 150)
                    .setNativeAdType(1)
                    .setAdCount(1)
                    .build();
        }
        // Stored before the client check, so reload and reportAdEvent see these values even if
        // this load returns early.
        this.codeId = codeId;
        this.gameId = gameId;
        this.gameName = gameName;
        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(AppContext.getContext());
            } catch (Exception e) {
                Log.e("TAG", "context", e);
                H5GameErrReport.report("createAdNative-原生banner", 0, e.getMessage());
            }
            // If creation failed the method gives up. adNative stays null, so the next call tries
            // to create it again.
            if (adNative == null) {
                return;
            }
        }
        adNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {

            @Override
            public void onError(int code, String message) {
                String log = StringUtils.concat("loadBannerAd ADId onError code: ", code, " message: ", message);
                LogUtil.instance.log("gamesdk_ttBannerAd", log);
                reportAdEvent((byte) 21);
                H5GameErrReport.report("onError-原生banner", code, message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                if (!ads.isEmpty()) {
                    for (TTNativeAd ad : ads) {
                        String log = StringUtils.concat("loadBannerAd onNativeAdLoad:").append(ad.getTitle()).append(",").append(ad.getImageMode()).toString();
                        LogUtil.instance.log("gamesdk_ttBannerAd", log);
                    }
                    // Loaded ads are appended, so adList keeps ads from every successful load; an
                    // empty result leaves it unchanged.
                    adList.addAll(ads);
                }
            }

        });
    }

    public final void reload() {
        loadBannerAd(codeId, gameId, gameName);
    }

    public final void reportAdEvent(byte actionFlag) {
        SdkAdActionReport adActionReport = new SdkAdActionReport();
        adActionReport.report(gameId, codeId, adTag, actionFlag, "原生banner", gameId, "原生banner", "穿山甲");
    }

    public final void setBannerWidth(int widthPx) {
        RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) bannerImage.getLayoutParams();
        bannerParams.width = widthPx;
        bannerImage.setLayoutParams(bannerParams);
        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeImage.getLayoutParams();
        // Places the close icon 15 dp in from the banner's right edge. For example, a width of 400
        // px at density 2 gives leftMargin 400 - 30 = 370. Both views must use RelativeLayout
        // params for the casts to succeed.
        closeParams.leftMargin = widthPx - GameSdkUtils.dpToPx(closeImage.getContext(), 15);
        closeImage.setLayoutParams(closeParams);
    }
}
