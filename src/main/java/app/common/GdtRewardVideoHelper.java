package app.common;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * State of the one GDT reward video in play: the ad, what it has reported so far and the callback
 * that gets the result (1 reward verified and closed, -1 load or play error, -3 closed without a
 * reward). GdtRewardVideoListener fills it.
 */
public class GdtRewardVideoHelper {

    public static GdtRewardVideoHelper instance;

    public Callback callback;
    public RewardVideoAD rewardVideoAD;
    public boolean rewardVerified;
    public boolean videoCached;
    public boolean videoCompleted;
    public boolean adShown;
    public boolean adClicked;
    public boolean adClosed;
    public boolean loadFailed;
    public String extraData;
    public String tipsStart;
    public String tipsEnd;

    public static synchronized GdtRewardVideoHelper getInstance() {
        if (instance == null) {
            instance = new GdtRewardVideoHelper();
        }
        return instance;
    }

    public void notifyResult(int code, String message) {
        if (callback != null) {
            callback.onResult(code, message);
        }
    }

    public interface Callback {
        void onResult(int code, String message);
    }
}
