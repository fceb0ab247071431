/*
 * Holds the shared state of the video coin timer as one lazily created instance. fetchCountDown
 * loads the countdown and award settings from the server and draws them on the floating coin
 * window. CoinTimerCallback advances elapsedTime and extraProgress from these fields, and the
 * callbacks in this package write watchState. startCountdown and pauseTimer hide the window for a
 * moment or pause the ProgressRunner, and showFloatingCoin shows the window again once
 * FloatingCoinTask has created it.
 */
package app.award.coin;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.dialog.bound.CountdownHelper;
import app.image.ImageLoader;
import app.http.HttpCallback;
import app.net.callback.HttpResultListener;
import app.net.request.HttpRequest;
import app.ui.floatwin.FloatStateListener;
import app.ui.floatwin.FloatWindowHolder;
import app.ui.floatwin.FloatWindowEntry;
import app.ui.floatwin.FloatWindowManager;
import app.ui.web.action.ProgressRunner;
import app.util.AppInfoUtils;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.VideoCountDownBean;
import com.app.soudui.net.request.video.ApiVideoCountDown;
import com.github.lzyzsd.circleprogress.CircleProgress;
import com.alromex.youyzhuan.R;

import okhttp3.Call;

public class CoinManager {
    public Handler handler = new Handler();
    public static CoinManager instance;
    public static boolean initialized;
    /** Set once the video tab was shown. */
    public static boolean videoTab;
    /**
     * Length of the current countdown as returned by the server. A value of 0 makes
     * CoinTimerCallback fetch a new one.
     */
    public int totalTime = 0;
    public int extraTime;
    public int extraTotalTime;
    public String videoId;
    public SDBaseActivity activity;
    /**
     * Server iswatch flag; the timer advances only while it is 1, and every error callback resets
     * it to 0.
     */
    public int watchState;
    /**
     * Count of finished timer rounds. It is reset to 0 once it goes past totalTime.
     */
    public int elapsedTime;
    /**
     * Guard that allows only one countdown request in flight. It is cleared before sending and set
     * again in onRequestEnd.
     */
    public boolean canRequest = true;
    /**
     * Ticks counted since the last finished round, used to draw a smooth fraction of the round on
     * the donut progress.
     */
    public int progressTicks = 0;
    public int awardType;
    /**
     * Rounds counted toward the extra award. When it reaches extraTime it goes back to 0.
     */
    public int extraProgress;
    public int award;
    public int displayAward;
    public CountdownHelper awardDialogHolder;
    public ProgressRunner timer;

    /**
     * Created on first use with no locking, so it is meant to be called from a single thread such
     * as the main thread.
     */
    public static CoinManager getInstance() {
        if (instance == null) {
            instance = new CoinManager();
        }
        return instance;
    }

    /**
     * Splits a count into minutes and seconds before formatting; for 125 the arguments are 2 and
     * 5, and for 3725 they are 2 and 5 as well, since minutes are taken modulo 60. If formatting
     * throws, the plain decimal text of the number is returned.
     */
    public String formatTime(long elapsedTime) {
        try {
            return String.format("", new Object[] {
                 (elapsedTime / 60) % 60, elapsedTime % 60});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "" + elapsedTime;
    }

    /**
     * Repeated calls return at once while a request is pending, so the timer can call this on
     * every round without piling up requests.
     */
    public void fetchCountDown(final Activity activity) {
        if (!canRequest) {
            return;
        }
        canRequest = false;

        // The request's lifecycle comes from the activity field, which must be set before the
        // first call; the parameter is used only to show the floating window.
        HttpRequest request = AppInfoUtils.post((LifecycleOwner) this.activity);
        request.api(new ApiVideoCountDown());
        request.request(new HttpCallback(null) {
            @Override
            public void onSuccess(Object t) {
                HttpData data = (HttpData) t;
                HttpResultListener listener = this.listener;
                if (listener != null) {
                    listener.onSuccess(data);
                }
                totalTime = ((VideoCountDownBean) data.data).difftime;
                extraTotalTime = ((VideoCountDownBean) data.data).extratotaltime;
                extraTime = ((VideoCountDownBean) data.data).extratime;
                awardType = ((VideoCountDownBean) data.data).awardtype;
                award = ((VideoCountDownBean) data.data).award;
                // A new countdown restarts the extra-award progress from zero.
                displayAward = award;
                extraProgress = 0;
                // Without a floating window the values are still stored, and the window is updated
                // later by VideoStatusCallback.
                if (FloatWindowManager.getDefault() != null) {
                    updateCoinView(awardType, award, ((VideoCountDownBean) data.data).extranums);
                    showFloatingCoin(activity);
                }
            }

            @Override
            public void onRequestEnd(Call call) {
                super.onRequestEnd(call);
                // Runs after both success and failure, so the guard is always released.
                canRequest = true;
            }
        });
    }

    public void pauseTimer() {
        if (this.timer != null) {
            this.timer.paused = true;
        }
    }

    /**
     * Hides the floating window for about 2000 ms when it is showing and not locked. The current
     * position is saved for when scheduleShow brings the window back, and the state listener is
     * told it is hidden. Any exception is only printed.
     */
    public void startCountdown() {
        try {
            if (FloatWindowManager.getDefault() != null) {
                FloatWindowEntry window = (FloatWindowEntry) FloatWindowManager.getDefault();
                if (!window.locked && window.showing) {
                    window.getView().setVisibility(View.GONE);
                    window.savedX = window.getX();
                    window.savedY = window.getY();
                    window.scheduleShow(2000);
                    window.showing = false;
                    FloatStateListener stateListener = window.builder.stateListener;
                    if (stateListener != null) {
                        stateListener.onHidden();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showFloatingCoin(final Activity activity) {
        try {
            FloatWindowHolder holder = FloatWindowManager.getDefault();
            // Shows nothing until FloatingCoinTask has built the window and set initialized.
            if (holder != null && initialized) {
                holder.show(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateCoinView(int awardType, int award, int extranums) {
        // Checks the stored awardType field, not the parameter, so the view is left untouched only
        // when both the given award and the stored type are 0.
        if (award == 0 && this.awardType == 0) {
            return;
        }
        try {
            View floatingView = FloatWindowManager.getDefault().getView();
            floatingView.setOnClickListener(new CoinClickListener(this, floatingView));
            CircleProgress circleProgress = (CircleProgress) floatingView.findViewById(R.id.circle_progress);
            ImageView coinIv = (ImageView) floatingView.findViewById(R.id.coin_iv);
            ImageView getAwardIv = (ImageView) floatingView.findViewById(R.id.get_award_iv);

            ImageLoader.with(floatingView.getContext()).newRequest().load(Integer.valueOf(R.drawable.gold_get2)).into(getAwardIv);

            View extraLayout = floatingView.findViewById(R.id.extra_layout);
            RelativeLayout progressLayout = (RelativeLayout) floatingView.findViewById(R.id.progress_rl);
            TextView awardText = (TextView) floatingView.findViewById(R.id.award_tv);
            TextView timeTv = (TextView) floatingView.findViewById(R.id.time_tv);
            // extranums of -1, as passed by VideoStatusCallback, keeps the current visibility. A
            // positive count shows the claim icon in place of the progress ring, and 0 shows the
            // progress.
            if (extranums != -1) {
                progressLayout.setVisibility(extranums > 0 ? View.GONE : View.VISIBLE);
                getAwardIv.setVisibility(extranums > 0 ? View.VISIBLE : View.GONE);
            }

            // Type 1 shows only the coin icon. Any other type shows the circle progress and extra
            // layout with "+award" and the extra time still left.
            if (awardType == 1) {
                circleProgress.setVisibility(View.GONE);
                extraLayout.setVisibility(View.GONE);
                coinIv.setVisibility(View.VISIBLE);
            } else {
                circleProgress.setVisibility(View.VISIBLE);
                extraLayout.setVisibility(View.VISIBLE);
                coinIv.setVisibility(View.GONE);
                awardText.setText("+" + award);
                timeTv.setText(formatTime(extraTime - extraProgress));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
