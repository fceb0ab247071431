/*
 * Grabs a new-user task and then opens it. run posts a grab request with the task's type and id. A
 * successful grab opens the task detail page with true as its second argument. The activity's
 * loading view is hidden when the request ends.
 */
package sdk.core.app.ui.main.hongbao;

import app.http.HttpCallback;
import app.net.request.HttpRequest;
import app.util.AppInfoUtils;

import com.app.soudui.net.bean.TabTaskData;
import com.app.soudui.net.request.task.ApiGrabTask;
import com.app.soudui.ui.main.hongbao.NewUserHBActivity;

import okhttp3.Call;

/** Grabs a task of the new-user red envelope (android_new_cpa/rob), then opens its detail page. */
public class OpenTaskRunnable implements Runnable {
    public final NewUserHBActivity activity;
    public final TabTaskData.ListBean task;

    public OpenTaskRunnable(NewUserHBActivity activity, TabTaskData.ListBean task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        HttpRequest request = AppInfoUtils.newRequest(activity);
        // Type and id are turned into strings by concatenation, in that order.
        request.api(new ApiGrabTask().setData(task.type + "", task.id + ""));
        request.request(new HttpCallback(activity) {
            @Override
            public void handleResponseData(Object result) {
                super.handleResponseData(result);
                // Reached only on success, so a failed grab opens nothing.
                activity.openTaskDetail(task, true);
            }

            @Override
            public void onRequestEnd(Call call) {
                super.onRequestEnd(call);
                // Placed in onRequestEnd rather than the success branch, so hiding does not depend
                // on the grab succeeding.
                activity.hideLoadingView();
            }
        });
    }
}
