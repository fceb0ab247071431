/*
 * Each SDK callback sets one flag on the shared helper, and onADLoad shows the video at once. Only
 * onADClose and onError call notifyResult, so the helper's callback hears nothing until the video
 * closes or fails.
 */
package app.common;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * Follows one GDT reward video: shows it once loaded, records each step in the helper and reports
 * the result when the video closes or fails.
 */
public class GdtRewardVideoListener implements RewardVideoADListener {
    public final GdtRewardVideoHelper helper;

    public GdtRewardVideoListener(GdtRewardVideoHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onADLoad() {
        // helper.rewardVideoAD must be set before loading finishes, or this call has no ad to
        // show.
        helper.rewardVideoAD.showAD();
    }

    @Override
    public void onVideoCached() {
        helper.videoCached = true;
    }

    @Override
    public void onADShow() {
        helper.adShown = true;
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onReward(Map<String, Object> map) {
        helper.rewardVerified = true;
    }

    @Override
    public void onADClick() {
        helper.adClicked = true;
    }

    @Override
    public void onVideoComplete() {
        helper.videoCompleted = true;
    }

    @Override
    public void onADClose() {
        helper.adClosed = true;
        // Example: onReward then close reports 1; closing before any reward reports -3 with a
        // message.
        if (helper.rewardVerified) {
            helper.notifyResult(1, "");
        } else {
            helper.notifyResult(-3, "视频播放无效，无法获取奖励");
        }
    }

    @Override
    public void onError(AdError error) {
        // A load or play error reports -1.
        helper.loadFailed = true;
        helper.notifyResult(-1, "加载视频失败");
    }
}
