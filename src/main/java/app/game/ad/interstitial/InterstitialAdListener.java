/*
 * Interaction listener for a TemplateInterstitialAd. It reports show, click and render-failure
 * events through the owner, and calls AppContext.onAdEvent on dismiss, show and click. A
 * successful render finishes a deferred show, which is how a show requested before any ad existed
 * reaches the screen.
 */
package app.game.ad.interstitial;

import android.view.View;

import app.log.LogUtil;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import sdk.util.AppContext;

public class InterstitialAdListener implements TTNativeExpressAd.AdInteractionListener {
    public final TemplateInterstitialAd owner;

    public InterstitialAdListener(TemplateInterstitialAd owner) {
        this.owner = owner;
    }


    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.AdInteractionListener
    public void onAdDismiss() {
        LogUtil.AppLogger.info("gamesdk_ExpressInterac", "onAdDismiss");
        AppContext.onAdEvent();
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.AdInteractionListener
    public void onAdShow(View view, int type) {
        owner.reportEvent((byte) 1);
        AppContext.onAdEvent();
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.AdInteractionListener
    public void onAdClicked(View view, int type) {
        owner.reportEvent((byte) 2);
        AppContext.onAdEvent();
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.AdInteractionListener
    public void onRenderSuccess(View view, float width, float height) {
        // state 2: a show was requested before the ad was loaded
        if (owner.state == 2) {
            // show sets state to 1 before displaying, so a deferred request is served once and
            // later renders do not show again.
            owner.show(owner.activity);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.AdInteractionListener
    public void onRenderFail(View view, String msg, int code) {
        // Failure is only reported and logged, and a pending show keeps state at 2.
        owner.reportEvent((byte) 40);
        LogUtil.AppLogger.info("gamesdk_ExpressInterac", "express onRenderFail:" + code + ":" + msg);
    }
}
