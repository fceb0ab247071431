/*
 * HTTP callback for the weekly ranking request that writes into WeekRankingActivity's views and
 * state. Success forwards the HttpData to the listener, shows the content, applies the
 * WeekRankingData payload and records lastRequestTime. An error shows the error view with the
 * exception message.
 */
package app.ui.weekrank.adapter;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;

import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.WeekRankingData;
import com.app.soudui.ui.main.weekrank.WeekRankingActivity;

import okhttp3.Call;

/**
 * @ClassName WeekRankCallback
 * @description 排行榜数据返回
 */
public class WeekRankCallback extends HttpCallback {

    public final WeekRankingActivity activity;

    public WeekRankCallback(WeekRankingActivity activity, HttpResultListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        activity.binding.statusView.showError();
        activity.binding.statusView.setError(e.getMessage());
    }

    @Override
    public void onRequestEnd(Call call) {
        // The loading flag and the refresh spinner are reset here, not in the success or error
        // handlers.
        super.onRequestEnd(call);
        activity.loading = false;
        activity.binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void handleResponseData(Object data) {
        HttpData httpData = (HttpData) data;
        if (listener != null) listener.onSuccess(httpData);
        activity.binding.statusView.showContent();
        // httpData.data must be a WeekRankingData or the cast throws.
        activity.applyRankingData((WeekRankingData) httpData.data);
        // Recorded only after a successful response.
        activity.lastRequestTime = System.currentTimeMillis();
    }

}
