/*
 * Loads a rewarded video ad through the ad SDK, shows it on the main thread once it arrives, and
 * folds the SDK's load and playback callbacks into one integer result for a RewardCallback.
 * Callers take the shared instance from getInstance and call loadRewardVideo; the SDK listeners
 * write the public flags, which describe the latest ad. Results are 1 for a close after a verified
 * reward, -3 for a close without one, and -1 or -2 for a load or playback failure before the ad
 * was shown.
 */
package app.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.log.Logger;
import app.util.AppUtils;
import app.config.AppData;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardAdManager {

    /**
     * Main-looper handler; the load listener posts showRewardVideoAd through it so the ad is
     * displayed on the UI thread whichever thread delivers the load.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 单例方法
     */
    public static RewardAdManager getInstance() {
        // Double-checked creation: the outer test avoids locking once the instance exists, and the
        // inner one keeps two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (RewardAdManager.class) {
                if (instance == null) {
                    instance = new RewardAdManager();
                }
            }
        }
        return instance;
    }

    //广告是否点击
    public boolean clicked;
    //广告是否关闭
    public boolean closed;
    //广告是否播放完成
    public boolean completed;
    //广告是否展示
    public boolean shown;
    //广告是否触发奖励
    public boolean rewarded;

    public static RewardAdManager instance;

    public void loadRewardVideo(Activity activity, RewardCallback callback) {
        // Only rewarded and shown are reset per load; clicked, closed and completed are only ever
        // set to true, so once set they stay true for later loads.
        rewarded = false;
        shown = false;
        String adCode = "YOUR_REWARD_AD_CODE_ID";
        Logger.log("ttAD", "show TT VideoAD");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCode)
                .setSupportDeepLink(true)
                .setUserID(AppData.getUid())
                .setOrientation(1)
                .build();
        TTAdSdk.getAdManager().createAdNative(AppUtils.getApplication())
                .loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Logger.log("ttAD", "onError:code:" + code + ",msg:" + message);
                        // Load errors become -1 only while no ad has been shown for this load.
                        if (!shown) {
                            notifyResult(callback, -1, "加载视频失败");
                        }
                    }

                    @Override
                    public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                        // A null ad or a finishing activity ends the load here without showing
                        // anything and without calling the callback, so the caller gets no result.
                        if (ad == null || activity.isFinishing()) return;
                        {
                            ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                                @Override
                                public void onAdShow() {
                                    shown = true;
                                    Logger.log("ttAD", "RewardVideoAd: onAdShow()");
                                }

                                @Override
                                public void onAdVideoBarClick() {
                                    clicked = true;
                                    Logger.log("ttAD", "RewardVideoAd: onAdVideoBarClick()");
                                }

                                @Override
                                public void onAdClose() {
                                    closed = true;
                                    Logger.log("ttAD", "RewardVideoAd: onAdClose()");
                                    // The outcome depends on whether onRewardVerify reported a
                                    // verified reward before the close: yes gives 1, otherwise -3.
                                    if (rewarded) {
                                        notifyResult(callback, 1, "播放视频失败");
                                    } else {
                                        notifyResult(callback, -3, "视频播放无效，无法获取奖励");
                                    }
                                }

                                @Override
                                public void onVideoComplete() {
                                    completed = true;
                                    Logger.log("ttAD", "RewardVideoAd: onVideoComplete()");
                                }

                                @Override
                                public void onVideoError() {
                                    Logger.log("ttAD", "RewardVideoAd: onVideoError()");
                                    // Playback errors become -2 only before onAdShow; after
                                    // display this listener reports nothing and onAdClose gives
                                    // the result.
                                    if (!shown) {
                                        notifyResult(callback, -2, "播放视频失败");
                                    }
                                }

                                @Override
                                public void onRewardVerify(boolean verify, int amount, String name, int code, String signature) {
                                    // A false verify never clears rewarded, so a failed verify
                                    // after a successful one still yields result 1 on close.
                                    if (verify) {
                                        rewarded = true;
                                    }
                                    Logger.log("ttAD", "RewardVideoAd: onRewardVerify(): flag: " + verify);
                                }

                                @Override
                                public void onSkippedVideo() {
                                    Logger.log("ttAD", "RewardVideoAd: onSkippedVideo()");
                                }
                            });
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ad.showRewardVideoAd(activity);
                                }
                            });
                        }
                    }

                    @Override
                    public void onRewardVideoCached() {
                        Logger.log("ttAD", "onRewardVideoCached()");
                    }
                });
    }

    /**
     * A null callback is allowed and makes every outcome silent.
     */
    public final void notifyResult(RewardCallback callback, int result, String message) {
        if (callback != null) {
            callback.onResult(result, message);
        }
    }

    public interface RewardCallback {
        void onResult(int result, String message);
    }
}
