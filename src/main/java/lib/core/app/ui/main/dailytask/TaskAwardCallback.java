package lib.core.app.ui.main.dailytask;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;

import com.app.soudui.ui.main.dailytask.DailyWelfareActivity;

/**
 * Answer of task/get_one_award: the claimed task's award is shown in the award dialog, whose
 * confirm reloads the page.
 */
public class TaskAwardCallback extends HttpCallback {
    public final DailyWelfareActivity activity;
    public final String award;

    public TaskAwardCallback(DailyWelfareActivity activity, HttpResultListener listener, String award) {
        super(listener);
        this.activity = activity;
        this.award = award;
    }

    @Override
    public void handleResponseData(Object result) {
        super.handleResponseData(result);
        DailyWelfareActivity.accessShowAwardDialog(activity, "+" + award);
    }
}
