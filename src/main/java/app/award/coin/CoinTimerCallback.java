/*
 * Drives the coin timer's progress and round logic as the callback of a ProgressRunner. Each tick
 * moves the donut progress on the floating window. Each finished round advances
 * CoinManager.elapsedTime and, for award type 2, the extra-award countdown. When elapsedTime
 * reaches totalTime it reports the watch time, and AwardCallback continues the chain to the award.
 * Nothing advances unless totalTime is positive and watchState is 1.
 */
package app.award.coin;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.net.request.HttpRequest;
import app.ui.web.action.ProgressRunner;
import app.util.AppInfoUtils;
import app.ui.floatwin.FloatWindowManager;

import com.app.soudui.net.request.video.ApiVideoUpdateTime;
import com.app.soudui.ui.floating.DonutProgress;
import com.alromex.youyzhuan.R;

public class CoinTimerCallback extends ProgressRunner.ProgressCallback {
    public final Activity activity;
    public final CoinManager coinManager;

    public CoinTimerCallback(CoinManager coinManager, Activity activity) {
        this.coinManager = coinManager;
        this.activity = activity;
    }

    @Override
    public void onProgress(int totalSec) {
        this.coinManager.progressTicks++;
        if (this.coinManager.totalTime > 0 && this.coinManager.watchState == 1) {
            // Once elapsedTime has passed totalTime the bar is no longer updated until onFinish
            // resets the count.
            if (this.coinManager.elapsedTime <= this.coinManager.totalTime) {
                if (FloatWindowManager.getDefault() == null) {
                    return;
                }
                ((DonutProgress) FloatWindowManager.getDefault().getView().findViewById(com.draralio.sdk.ui.R.id.progress_bar)).setProgress((((float) this.coinManager.elapsedTime) + (((float) this.coinManager.progressTicks) * 0.02f)) * 100.0f / ((float) this.coinManager.totalTime));
            }
        }
    }

    @Override
    public void onFinish(int totalSec) {
        try {
            // Ticks count only within the current round, so they are cleared before any other
            // check.
            this.coinManager.progressTicks = 0;
            if (this.coinManager.totalTime > 0 && this.coinManager.watchState == 1) {
                this.coinManager.elapsedTime++;
                if (this.coinManager.elapsedTime <= this.coinManager.totalTime) {
                    if (FloatWindowManager.getDefault() == null) {
                        return;
                    }
                    View view = FloatWindowManager.getDefault().getView();
                    TextView timeText = (TextView) view.findViewById(R.id.time_tv);
                    int awardType = this.coinManager.awardType;
                    // Only award type 2 runs the extra-award countdown; the first condition adds
                    // nothing to the second.
                    if (awardType != 1 && awardType == 2) {
                        this.coinManager.extraProgress++;
                        // With extraTime 3, the third finished round leaves 0 remaining. The
                        // counter is reset, the claim icon replaces the progress, and any open
                        // award dialog is closed.
                        if (this.coinManager.extraTime - this.coinManager.extraProgress <= 0) {
                            this.coinManager.extraProgress = 0;
                            view.findViewById(R.id.get_award_iv).setVisibility(View.VISIBLE);
                            view.findViewById(R.id.progress_rl).setVisibility(View.GONE);
                            if (this.coinManager.awardDialogHolder != null && this.coinManager.awardDialogHolder.dialog != null) {
                                this.coinManager.awardDialogHolder.dialog.dismiss();
                            }
                        } else {
                            timeText.setText(this.coinManager.formatTime(this.coinManager.extraTime - this.coinManager.extraProgress));
                            if (this.coinManager.awardDialogHolder != null) {
                                this.coinManager.awardDialogHolder.updateCountdown(this.coinManager.extraTime - this.coinManager.extraProgress);
                            }
                        }
                    }
                    // Reached exactly once per countdown, because elapsedTime moves up by one per
                    // round and goes back to 0 after passing totalTime.
                    if (this.coinManager.elapsedTime == this.coinManager.totalTime) {
                        HttpRequest request = AppInfoUtils.post((LifecycleOwner) this.coinManager.activity);
                        request.api(new ApiVideoUpdateTime().setInfo(this.coinManager.videoId, String.valueOf(this.coinManager.totalTime)));
                        request.request(new AwardCallback(this.coinManager, null, this.activity, this.coinManager.videoId));
                    }
                } else {
                    // Goes back to 0 on the round after the target, so a new countdown starts from
                    // zero.
                    this.coinManager.elapsedTime = 0;
                }
            }
            // A zero total means no countdown has loaded yet. fetchCountDown's guard keeps this
            // from sending a request every round.
            if (this.coinManager.totalTime == 0 && this.coinManager.watchState == 1) {
                this.coinManager.fetchCountDown(this.activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
