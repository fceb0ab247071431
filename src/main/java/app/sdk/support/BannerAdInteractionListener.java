/*
 * Forwards banner ad callbacks to its BannerAdLoader. Clicks and creative clicks each report
 * action 2, the first show reports action 1, and every reported event also calls
 * AppContext.LoginDataRefresh.
 */
package app.sdk.support;

import android.view.View;

import app.log.LogUtil;
import sdk.util.AppContext;

import com.bytedance.sdk.openadsdk.TTNativeAd;

public class BannerAdInteractionListener implements TTNativeAd.AdInteractionListener {
    public final BannerAdLoader loader;

    @Override
    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
        LogUtil.instance.log("gamesdk_ttBannerAd", "NativeBanner  onAdClicked");
        loader.reportAdEvent((byte) 2);
        AppContext.LoginDataRefresh();
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
        LogUtil.instance.log("gamesdk_ttBannerAd", "NativeBanner  onAdCreativeClick");
        loader.reportAdEvent((byte) 2);
        AppContext.LoginDataRefresh();
    }

    @Override
    public void onAdShow(TTNativeAd ttNativeAd) {
        // The exposed flag lives on the loader, so only the first show for that loader is reported
        // and later shows are only logged.
        if (!loader.exposed) {
            loader.exposed = true;
            LogUtil.instance.log("gamesdk_ttBannerAd", "NativeBanner onAdShow");
            loader.reportAdEvent((byte) 1);
            AppContext.LoginDataRefresh();
        } else {
            LogUtil.instance.log("gamesdk_ttBannerAd", "NativeBanner onAdShow and not report");
        }
    }

    public BannerAdInteractionListener(BannerAdLoader loader) {
        this.loader = loader;
    }
}
