/*
 * Handles the reply to submitting a quick task. On success it notifies the optional listener,
 * posts event 6 on the app event bus, shows a long success toast and finally calls onTaskCompleted
 * on the activity. On error it runs the base error handling and then toasts the exception message.
 */
package app.task.sign;

import app.event.EventBus;
import app.http.HttpCallback;
import app.net.callback.HttpResultListener;
import app.toast.ToastUtils;

import com.app.soudui.net.bean.HttpData;
import com.app.soudui.ui.main.tab.tabtask.QuickTaskDetailsActivity;
import com.alromex.youyzhuan.R;

public class QuickTaskCommitCallback extends HttpCallback {

    public final QuickTaskDetailsActivity activity;

    public QuickTaskCommitCallback(QuickTaskDetailsActivity activity, HttpResultListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void handleResponseData(Object responseObject) {
        HttpData data = (HttpData) responseObject;
        if (listener != null) {
            listener.onSuccess(data);
        }

        EventBus.getDefault().post(6);
        String message = "您已成功完成任务，奖励已到账";
        ToastUtils.getInstance().show(message, android.widget.Toast.LENGTH_LONG
                , R.drawable.toast_icon_success);

        activity.onTaskCompleted();
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        // This toast is shown after super.onError, whatever the base class did.
        ToastUtils.getInstance().show(e.getMessage(), android.widget.Toast.LENGTH_SHORT);
    }
    
}
