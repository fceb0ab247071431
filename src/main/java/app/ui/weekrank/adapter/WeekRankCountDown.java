/*
 * Countdown that writes the remaining time as days, hours, minutes and seconds into
 * WeekRankingActivity's views. When it finishes, it shows zeros and reloads the ranking.
 */
package app.ui.weekrank.adapter;

import android.annotation.SuppressLint;

import app.common.CountDownTimer2;

import com.app.soudui.ui.main.weekrank.WeekRankingActivity;

/**
 * @ClassName WeekRankCountDown
 */
public class WeekRankCountDown extends CountDownTimer2 {

    public final WeekRankingActivity activity;

    public WeekRankCountDown(WeekRankingActivity activity, long startTimeInFuture, long countDownInterval) {
        super(startTimeInFuture, countDownInterval);
        this.activity = activity;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onTick(long remainTimeInFuture) {
        // Milliseconds are cut to whole seconds and then split: 90061000 ms gives 90061 s, shown
        // as 1 day, 1 hour, 1 minute, 1 second. The values are not zero-padded.
        long seconds = remainTimeInFuture / 1000;
        activity.binding.tvSeconds.setText(String.valueOf(seconds % 60));
        activity.binding.tvMinutes.setText(String.valueOf(seconds % 3600 / 60));
        activity.binding.tvHours.setText(String.valueOf(seconds % 86400 / 3600));
        activity.binding.tvDays.setText(String.valueOf(seconds / 86400));
    }

    @Override
    public void onFinish() {
        activity.binding.tvDays.setText(String.valueOf(0));
        activity.binding.tvHours.setText(String.valueOf(0));
        activity.binding.tvMinutes.setText(String.valueOf(0));
        activity.binding.tvSeconds.setText(String.valueOf(0));
        // Reloading at zero fetches the ranking for the next period.
        activity.loadWeekRanking();
    }

}
