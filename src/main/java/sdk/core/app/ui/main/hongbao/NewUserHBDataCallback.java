/*
 * Loads the new-user red-envelope page. A success stores the answer's data on the activity, hides
 * the error view and lists the data's cpa_list tasks. A failure shows the exception message in the
 * error view. When the request ends, either way, the activity's loading flag is cleared.
 */
package sdk.core.app.ui.main.hongbao;

import android.view.View;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;

import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.NewUserHBData;
import com.app.soudui.ui.main.hongbao.NewUserHBActivity;

import okhttp3.Call;

/** Answer of android_newhongbao/index: keeps the data and lists its tasks, or shows the error view. */
public class NewUserHBDataCallback extends HttpCallback {
    public final NewUserHBActivity activity;

    public NewUserHBDataCallback(NewUserHBActivity activity, HttpResultListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void handleResponseData(Object result) {
        super.handleResponseData(result);
        // Kept on the activity because RuleClickListener and ChangeTaskListener read it later;
        // until this runs, those handlers see null.
        activity.userHBData = (NewUserHBData) ((HttpData) result).data;
        activity.binding.viewError.setVisibility(View.GONE);
        // Null data gives the adapter null instead of a task list.
        activity.taskAdapter.setData(activity.userHBData == null ? null : activity.userHBData.cpa_list);
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
        activity.binding.viewError.setError(e.getMessage());
        activity.binding.viewError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestEnd(Call call) {
        super.onRequestEnd(call);
        // Cleared in onRequestEnd, so it does not depend on whether the load succeeded.
        activity.loading = false;
    }
}
