/*
 * Handles the server answer to opening a red bag in the game activity. On success it shows the
 * reward amount, adds one to the activity's reward count and, when a game id was given, reloads
 * that game's time. On failure the error type and the activity's remaining time decide between a
 * countdown dialog and a failure dialog. Both paths stop early while the host activity is
 * finishing, so no dialog is shown for a screen that is going away.
 */
package core.app.soudui.ui.baoqu;

import android.app.Activity;
import android.text.TextUtils;

import app.dialog.simple.RedFailDialog;
import app.dialog.simple.SuccessDialog;
import app.dialog.simple.TimeDialog;
import app.http.HttpCallback;
import app.util.AppUtils;
import com.app.common.net.exception.ResultException;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.ui.main.BaoQuActivity;

import org.json.JSONObject;

/**
 * Answer of the red bag: the reward in a SuccessDialog and the next round's time; while time is
 * left the remaining time (TimeDialog), else the failure dialog.
 */
public class RedBagCallback extends HttpCallback<HttpData<JSONObject>> {
    public final BaoQuActivity activity;
    public final Activity host;
    public final String gameId;

    public RedBagCallback(BaoQuActivity activity, Activity host, String gameId) {
        super(null);
        this.activity = activity;
        this.host = host;
        this.gameId = gameId;
    }

    @Override
    public void handleResponseData(HttpData<JSONObject> result) {
        if (host.isFinishing()) {
            return;
        }
        SuccessDialog dialog = new SuccessDialog(host);
        // A missing data object gives an empty amount instead of null, so the dialog always gets a
        // string.
        dialog.money = result.data == null ? "" : result.data.optString("money");
        dialog.show();
        activity.rewardCount++;
        // A null or empty game id skips the time reload, but the reward count has already risen.
        if (!TextUtils.isEmpty(gameId)) {
            BaoQuActivity.loadGameTime(activity, gameId);
        }
    }

    @Override
    public void onError(Exception e) {
        if (host.isFinishing()) {
            return;
        }
        // Only a ResultException with time still left gets the countdown; for example,
        // remainingTime 0 or any other exception type falls through to RedFailDialog.
        if (e instanceof ResultException && activity.remainingTime > 0) {
            TimeDialog dialog = new TimeDialog(host);
            activity.timerView = dialog;
            dialog.show();
            // The text is set after show(), from the activity's remainingTime as formatted by
            // AppUtils.formatDuration.
            dialog.timeText.setText(AppUtils.formatDuration(activity.remainingTime));
            return;
        }
        new RedFailDialog(host).show();
    }
}
