/*
 * Turns a successful reward response into a red-envelope dialog showing the reward data.
 */
package app.core.main.ui.task;

import app.dialog.bound.ActionCallback;
import app.dialog.bound.NewHbRewardDialog;
import app.http.HttpCallback;
import app.net.callback.HttpResultListener;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.NewHBRewardEntity;

/**
 * Answer of hongbao/reward_new: shows the amount received in the red-envelope dialog; closing it
 * reloads the page.
 */
public class NewPersonGetRewardCallback extends HttpCallback {
    public final SDBaseActivity activity;

    public NewPersonGetRewardCallback(SDBaseActivity activity, HttpResultListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void handleResponseData(Object result) {
        // The base handling runs first, then a new dialog is built for each response.
        super.handleResponseData(result);
        NewHbRewardDialog dialog = new NewHbRewardDialog(activity);
        // The response must be HttpData whose data is a NewHBRewardEntity; any other type throws
        // ClassCastException here.
        dialog.reward = (NewHBRewardEntity) ((HttpData) result).data;
        dialog.listener = new ActionCallback() {
            @Override
            public void onClose() {
                activity.loadData();
            }
        };
        dialog.show();
    }
}
