/*
 * On confirm, picks how the sign award is earned from the activity's sign_cpl_ad value. Value 3
 * loads a reward video through RewardAdManager with AdLoadCallback. Value 4 resets the shared
 * GdtRewardVideoHelper and loads a RewardVideoAD whose result reaches GdtLoadCallback. Any other
 * value shows a toast and fetches the award at once.
 */
package app.cylatia;

import android.text.TextUtils;

import app.toast.ToastUtils;
import app.log.Logger;
import app.ad.reward.RewardAdManager;
import app.common.GdtRewardVideoListener;
import app.common.GdtRewardVideoHelper;
import app.dialog.bound.ActionCallback;

import com.app.soudui.ui.main.dailytask.DailyWelfareActivity;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import org.json.JSONException;
import org.json.JSONObject;

public class SignRewardCallback extends ActionCallback {
    public final DailyWelfareActivity activity;

    public SignRewardCallback(DailyWelfareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        int type = this.activity.cplType.sign_cpl_ad;
        if (type == 3) {
            RewardAdManager.getInstance().loadRewardVideo(this.activity, new AdLoadCallback(this.activity));
        } else if (type == 4) {
            // The helper comes from getInstance and is reused across loads, so its callback and
            // every status flag are reset before each new video. Otherwise flags left by an
            // earlier video would carry into this one.
            GdtRewardVideoHelper gdtVideo = GdtRewardVideoHelper.getInstance();
            gdtVideo.callback = new GdtLoadCallback(this.activity);
            gdtVideo.rewardVerified = false;
            gdtVideo.videoCached = false;
            gdtVideo.videoCompleted = false;
            gdtVideo.adShown = false;
            gdtVideo.adClicked = false;
            gdtVideo.adClosed = false;
            gdtVideo.loadFailed = false;
            gdtVideo.extraData = "";
            boolean isEmp = TextUtils.isEmpty("");
            if (!isEmp) {
                try {
                    JSONObject jsonObject = new JSONObject("");
                    JSONObject json = jsonObject.getJSONObject("serverData");
                    if (json != null) {
                        // optString returns the given default when a key is missing, so the tips
                        // are always set once serverData is found.
                        gdtVideo.tipsStart = json.optString("ad_tips_star", "");
                        gdtVideo.tipsEnd = json.optString("ad_tips_end", "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Logger.log("", "show gdt VideoAD");
            gdtVideo.rewardVideoAD = new RewardVideoAD(this.activity, "", new GdtRewardVideoListener(gdtVideo));
            // The ad is created with the GdtRewardVideoListener wrapping the helper and loaded
            // right away. Only the load starts here.
            gdtVideo.rewardVideoAD.loadAD();
        } else {
            ToastUtils.getInstance().show("", 0);
            this.activity.fetchSignAward();
        }
    }
}
