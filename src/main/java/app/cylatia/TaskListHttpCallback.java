/*
 * After a task request succeeds, passes the HttpData to the optional listener and then asks the
 * activity to show the tip for the task id given at construction.
 */
package app.cylatia;

import app.net.callback.HttpResultCallback;
import app.net.callback.HttpResultListener;

import com.app.soudui.net.bean.HttpData;
import com.app.soudui.ui.main.dailytask.DailyWelfareActivity;

public class TaskListHttpCallback extends HttpResultCallback {
    public final String taskId;
    public final DailyWelfareActivity activity;

    public TaskListHttpCallback(DailyWelfareActivity activity, HttpResultListener listener, String taskId) {
        super(listener);
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public void onSuccess(Object object) {
        // The result must be an HttpData; any other type makes this cast throw ClassCastException
        // before the tip is shown.
        HttpData data = (HttpData) object;
        if (listener != null) {
            listener.onSuccess(data);
        }
        DailyWelfareActivity.triggerShowTip(this.activity, this.taskId);
    }
}
