/*
 * Dislike callback attached to each template interstitial. It only writes log lines: a thank-you
 * when a reason is selected, a note on cancel, and a duplicate-feedback message on refuse. No ad
 * state changes here, and onShow is left empty.
 */
package app.game.ad.interstitial;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import app.log.LogUtil;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public DislikeCallback(TemplateInterstitialAd owner) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public void onSelected(int position, String adId) {
        LogUtil.AppLogger.info("gamesdk_ExpressInterac", "\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n我们将为您带来更优质的广告体验");
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public void onCancel() {
        LogUtil.AppLogger.info("gamesdk_ExpressInterac", "点击取消 ");
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public void onRefuse() {
        LogUtil.AppLogger.info("gamesdk_ExpressInterac", "您已成功提交反馈，请勿重复提交哦！");
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback
    public void onShow() {
    }
}
