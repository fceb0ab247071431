/*
 * Handles the dialog shown when the user taps a new-user task while another task is in progress.
 * Both buttons read the in-progress task from the activity's userHBData.cpa_ing, so that data must
 * already be loaded. Confirm posts a give-up request for the in-progress task and opens the tapped
 * task after a delay, but only on success. Cancel builds a task record from the in-progress one
 * and opens its detail page.
 */
package sdk.core.app.ui.main.hongbao;

import app.dialog.bound.ActionCallback;
import app.http.HttpCallback;
import app.net.request.HttpRequest;
import app.util.AppInfoUtils;

import com.app.soudui.net.bean.NewUserHBData;
import com.app.soudui.net.bean.TabTaskData;
import com.app.soudui.net.request.task.ApiGiveUpTask;
import com.app.soudui.ui.main.hongbao.NewUserHBActivity;

/**
 * Buttons of the "another task is in progress" dialog: confirm gives the current task up
 * (android_new_cpa/giveup) and grabs the tapped one; cancel opens the current task.
 */
public class ChangeTaskListener extends ActionCallback {
    public final NewUserHBActivity activity;
    public final TabTaskData.ListBean task;

    public ChangeTaskListener(NewUserHBActivity activity, TabTaskData.ListBean task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onConfirm() {
        NewUserHBData.CpaIng ing = activity.userHBData.cpa_ing;
        HttpRequest request = AppInfoUtils.newRequest(activity);
        // Type and id are sent as strings made by concatenation; for example, type 2 and id 15
        // become "2" and "15".
        request.api(new ApiGiveUpTask().setData(ing.ing_type + "", ing.ing_id + ""));
        request.request(new HttpCallback(activity) {
            @Override
            public void handleResponseData(Object result) {
                super.handleResponseData(result);
                // This runs only on success, so a failed give-up leaves the tapped task unopened.
                activity.openTaskAfterDelay(task);
            }
        });
    }

    @Override
    public void onCancel() {
        NewUserHBData.CpaIng ing = activity.userHBData.cpa_ing;
        // Only id, type and billing_type are copied from the in-progress record; every other field
        // keeps its default.
        TabTaskData.ListBean current = new TabTaskData.ListBean();
        current.id = ing.ing_id;
        current.type = ing.ing_type;
        current.billing_type = ing.ing_detail.billing_type;
        activity.openTaskDetail(current, false);
    }
}
