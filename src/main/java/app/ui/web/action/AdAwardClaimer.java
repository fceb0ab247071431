/*
 * Claims a daily-task ad award once a reward ad reports its result. On result 1 it sends an award
 * request for taskId. On a response it either shows an award dialog carrying message (mode 1) or
 * posts event 8 on the EventBus at once. In the dialog path, the button is wired to
 * ClaimCloseAction, whose onClose posts event 8 instead. A failed ad result or a failed request
 * shows up only as a toast.
 */
package app.ui.web.action;

import android.widget.TextView;
import android.widget.Toast;

import app.ad.reward.RewardAdManager;
import app.cylatia.VideoAwardDialog;
import app.dialog.bound.ActionCallback;
import app.event.EventBus;
import core.app.base.net.request.ApiCall;
import app.http.HttpCallback;
import app.util.AppInfoUtils;
import app.toast.ToastUtils;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.request.dailytask.ApiDailyTaskADGetAward;

public final class AdAwardClaimer implements RewardAdManager.RewardCallback {
    public final SDBaseActivity activity;
    public final String taskId;
    /**
     * Only 1 selects the award dialog; any other value posts event 8 straight away.
     */
    public final int mode;
    public final String message;

    public AdAwardClaimer(SDBaseActivity activity, String taskId, int mode, String message) {
        this.activity = activity;
        this.taskId = taskId;
        this.mode = mode;
        this.message = message;
    }

    @Override
    public void onResult(int result, String resultMessage) {
        // Any result other than 1 only toasts resultMessage, and no claim request is sent.
        if (result != 1) {
            ToastUtils.getInstance().show(resultMessage, Toast.LENGTH_SHORT);
            return;
        }
        ApiCall apiCall = AppInfoUtils.createApiCall(this.activity);
        // The request carries taskId together with a fixed slot string.
        apiCall.addRequest(new ApiDailyTaskADGetAward().setInfo(this.taskId, "YOUR_AD_SLOT_ID"));
        apiCall.execute(new HttpCallback(null) {
            @Override
            public void handleResponseData(Object data) {
                HttpData httpData = (HttpData) data;
                if (listener != null) {
                    listener.onSuccess(httpData);
                }
                if (AdAwardClaimer.this.mode == 1) {
                    VideoAwardDialog dialog = new VideoAwardDialog(AdAwardClaimer.this.activity);
                    // Neither outside taps nor back dismiss the dialog, so the user can only leave
                    // it through tvButton.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    String text = AdAwardClaimer.this.message;
                    ActionCallback action = new ClaimCloseAction(this);
                    dialog.binding.tvMessage.setText(text);
                    TextView button = dialog.binding.tvButton;
                    button.setOnClickListener(v -> dialog.onKnowClicked(action, v));
                    return;
                }
                EventBus.getInstance().post(8);
            }

            @Override
            public void onError(Exception exc) {
                // The base error handling runs first, then the exception's message is toasted.
                super.onError(exc);
                ToastUtils.getInstance().show(exc.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }
}
