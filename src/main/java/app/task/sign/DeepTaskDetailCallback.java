/*
 * Handles the reply to a deep-task detail request. On success it notifies the optional listener,
 * shows the success state, stores the TaskDetailData on the activity and fills the header, text
 * views and step adapter. On error it notifies the listener and shows the error state. The
 * activity's binding, header and adapter must exist before the reply arrives.
 */
package app.task.sign;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;
import app.util.AppUtils;

import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.TaskDetailData;
import com.app.soudui.ui.main.tab.tabtask.DeepTaskDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class DeepTaskDetailCallback extends HttpCallback {

    public final DeepTaskDetailsActivity activity;

    public DeepTaskDetailCallback(DeepTaskDetailsActivity activity, HttpResultListener listener) {
        super(listener);
        this.activity = activity;
    }


    @Override
    public void handleResponseData(Object responseObject) {
        HttpData data = (HttpData) responseObject;
        if (listener != null) {
            listener.onSuccess(data);
        }

        DeepTaskDetailsActivity.getBinding(activity).statusView.showSuccess();

        activity.taskDetail = (TaskDetailData) data.data;

        AppUtils.loadImageView(activity.binding.ivIcon, activity.taskDetail.icon, activity.binding.ivIcon);
        activity.binding.tvAppName.setText(activity.taskDetail.app_name);
        activity.binding.tvAmount.setText(activity.taskDetail.amount);
        activity.binding.tvContent.setText(activity.taskDetail.content);
        activity.binding.tvTaskType.setText(activity.taskDetail.getTaskType());
        activity.header.setData(activity.taskDetail);

        List<TaskDetailData.StepsBean> taskSteps = new ArrayList<>();

        // The loop starts at index 1, so the first step is left out. For example, three steps put
        // steps 1 and 2 in the adapter, and zero or one step gives an empty list.
        for (int i = 1, count = activity.taskDetail.steps.size(); i < count; i++) {
            taskSteps.add(activity.taskDetail.steps.get(i));
        }

        // columnMode is set before setNewData, so the rows bound by this refresh already use the
        // new picture layout.
        activity.adapter.columnMode = activity.taskDetail.cross_type;
        activity.adapter.setNewData(taskSteps);
    }

    @Override
    public void onError(Exception e) {

        if (listener != null) {
            listener.onError(e);
        }
        activity.binding.statusView.showError();
    }
}
