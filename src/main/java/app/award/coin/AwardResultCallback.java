/*
 * Handles the reply to the award request. It reads the award amount, shows an AwardPopup with
 * "+amount" just above the floating coin window, and schedules the popup's dismissal. It then
 * sends event 20 through EventCenter. On failure it shows the error message as a toast.
 */
package app.award.coin;

import android.app.Activity;
import android.view.Gravity;

import app.event.EventCenter;
import app.http.HttpCallback;
import app.net.callback.HttpResultListener;
import app.ui.floatwin.FloatWindowManager;
import app.util.AppInfoUtils;
import app.util.AppUtils;

import com.app.soudui.net.bean.HttpData;

import org.json.JSONObject;

public class AwardResultCallback extends HttpCallback {
    public final Activity activity;

    public AwardResultCallback(CoinManager coinManager, HttpResultListener listener, Activity activity) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        HttpData data = (HttpData) t;
        HttpResultListener listener = this.listener;
        if (listener != null) {
            listener.onSuccess(data);
        }
        // An absent award field gives an empty string, so the popup would show only "+".
        String award = ((JSONObject) data.data).optString("award");
        final int x = FloatWindowManager.getDefault().getX();
        // The popup sits 80 dp above the floating window's current position; if the window is at y
        // = 1500 px and 80 dp is 240 px, the popup is placed at y = 1260.
        final int y = FloatWindowManager.getDefault().getY() - AppUtils.dpToPx(80.0f);
        final AwardPopup popupWindow = new AwardPopup(this.activity);
        popupWindow.awardText = award;
        if (popupWindow.awardTv != null) {
            popupWindow.awardTv.setText("+" + award);
        }
        popupWindow.showAtLocation(this.activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, x, y);
        // The dismissal delay reuses the popup's animation duration, so it closes when the text
        // stops rising.
        popupWindow.handler.postDelayed(new DismissRunnable(popupWindow), (long) popupWindow.duration);

        EventCenter.getInstance().send(20);
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        AppInfoUtils.toast(e.getMessage());
    }
}
