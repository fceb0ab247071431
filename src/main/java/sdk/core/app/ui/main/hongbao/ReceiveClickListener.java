/*
 * Claims the new-user red envelope when its receive button is tapped. The click posts the reward
 * request with no parameters. On success the server's message is toasted and the activity reloads
 * its data; on failure neither step runs.
 */
package sdk.core.app.ui.main.hongbao;

import android.view.View;
import android.widget.Toast;

import app.http.HttpCallback;
import app.net.request.HttpRequest;
import app.toast.ToastUtils;
import app.util.AppInfoUtils;

import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.request.ApiNewPersonHBReward;
import com.app.soudui.ui.main.hongbao.NewUserHBActivity;

/** "Receive" of the new-user red envelope: android_newhongbao/reward, its message, then a reload. */
public class ReceiveClickListener implements View.OnClickListener {
    public final NewUserHBActivity activity;

    public ReceiveClickListener(NewUserHBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HttpRequest request = AppInfoUtils.newRequest(activity);
        request.api(new ApiNewPersonHBReward());
        request.request(new HttpCallback(activity) {
            @Override
            public void handleResponseData(Object result) {
                super.handleResponseData(result);
                // The toast text is the answer's message field, not a fixed string.
                ToastUtils.getInstance().show(((HttpData) result).message, Toast.LENGTH_SHORT);
                // The reload runs after the toast, so the page is fetched again after the claim.
                activity.loadData();
            }
        });
    }
}
