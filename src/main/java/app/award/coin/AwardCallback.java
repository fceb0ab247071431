/*
 * Handles the reply to the video watch-time report. It passes the data to any listener, then
 * requests the award for the same video; AwardResultCallback turns that reply into a popup. It
 * also copies the server's iswatch flag into the shared CoinManager, where it gates the timer, and
 * starts a new countdown fetch while watching still counts.
 */
package app.award.coin;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;
import app.net.request.HttpRequest;
import app.util.AppInfoUtils;

import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.request.video.ApiVideoGetAward;

import org.json.JSONObject;

public class AwardCallback extends HttpCallback {
    public final Activity activity;
    public final CoinManager coinManager;
    public final String videoId;

    public AwardCallback(CoinManager coinManager, HttpResultListener listener, Activity activity, String videoId) {
        super(listener);
        this.coinManager = coinManager;
        this.activity = activity;
        this.videoId = videoId;
    }

    @Override
    public void onSuccess(Object t) {
        HttpData data = (HttpData) t;
        HttpResultListener listener = this.listener;
        if (listener != null) {
            listener.onSuccess(data);
        }
        // The award request is tied to the lifecycle of the activity held by CoinManager, but its
        // popup is shown in the activity passed to this callback.
        HttpRequest request = AppInfoUtils.post((LifecycleOwner) this.coinManager.activity);
        request.api(new ApiVideoGetAward().setInfo(this.videoId, ""));
        request.request(new AwardResultCallback(this.coinManager, null, this.activity));
        // The payload must be a JSONObject. A missing iswatch reads as 0, which stops
        // CoinTimerCallback from advancing until a later status reply sets it back to 1.
        this.coinManager.watchState = ((JSONObject) data.data).optInt("iswatch");
        if (this.coinManager.watchState == 1) {
            this.coinManager.fetchCountDown(this.activity);
        }
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        this.coinManager.watchState = 0;
    }
}
