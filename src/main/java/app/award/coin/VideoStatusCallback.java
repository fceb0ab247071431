/*
 * Handles the reply to a video watch-status request. The server's iswatch flag goes into
 * CoinManager. When watching counts and the floating window exists, the coin view is redrawn from
 * the stored award settings, the ProgressRunner resumes, and the window is shown. An error sets
 * watchState to 0, which stops the timer from advancing.
 */
package app.award.coin;

import android.app.Activity;

import app.log.Logger;
import app.http.HttpCallback;
import app.net.callback.HttpResultListener;
import app.ui.floatwin.FloatWindowManager;

import com.app.soudui.net.bean.HttpData;

import org.json.JSONObject;

public class VideoStatusCallback extends HttpCallback {
    public final Activity activity;
    public final CoinManager coinManager;

    public VideoStatusCallback(CoinManager coinManager, HttpResultListener listener, Activity activity) {
        super(listener);
        this.coinManager = coinManager;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        HttpData data = (HttpData) t;
        HttpResultListener listener = this.listener;
        if (listener != null) {
            listener.onSuccess(data);
        }
        Logger.log(data.data);
        this.coinManager.watchState = ((JSONObject) data.data).optInt("iswatch");
        if (this.coinManager.watchState == 1 && FloatWindowManager.getDefault() != null) {
            // Passing -1 leaves the progress ring and claim icon as they were, so a claim that is
            // ready stays visible.
            this.coinManager.updateCoinView(this.coinManager.awardType, this.coinManager.award, -1);
            // coinManager.timer must already be assigned when this reply arrives, because it is
            // used here without a null check.
            this.coinManager.timer.resume();
            this.coinManager.showFloatingCoin(this.activity);
        }
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        this.coinManager.watchState = 0;
    }
}
