/*
 * Handles the reply to a grab-task request from SignTaskFragment. Both outcomes first hide the
 * host's loading view. Success opens the grabbed task with a success toast, and failure shows a
 * failure toast and posts event 6 on the app event bus.
 */
package app.task.sign;

import android.text.TextUtils;
import android.widget.Toast;

import app.event.EventBus;
import app.http.HttpCallback;
import app.net.callback.HttpResultListener;
import app.toast.ToastUtils;

import com.app.common.net.exception.ResultException;
import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.TabTaskData;
import com.alromex.youyzhuan.R;

public class GrabRequestCallback extends HttpCallback {

    public final SignTaskFragment fragment;
    public final TabTaskData.ListBean bean;

    public GrabRequestCallback(SignTaskFragment signTaskFragment, HttpResultListener listener, TabTaskData.ListBean bean) {
        super(listener);
        this.fragment = signTaskFragment;
        this.bean = bean;
    }

    @Override
    public void handleResponseData(Object responseObject) {
        HttpData data = (HttpData) responseObject;

        // getActivity() returns null once the fragment is detached, so the hide step is skipped
        // then. The cast assumes the host is an SDBaseActivity.
        if (fragment.getActivity() != null) {
            ((SDBaseActivity) fragment.getActivity()).hideLoadingView();
        }
        fragment.openQuickTask(bean, true);
    }

    @Override
    public void onError(Exception e) {
        if (fragment.getActivity() != null) {
            ((SDBaseActivity) fragment.getActivity()).hideLoadingView();
        }
        // A ResultException carries the server's HttpData, and its message is shown only when
        // non-empty, so a result with no message gives no toast. Any other exception shows its own
        // message.
        if (e instanceof ResultException) {
            HttpData result = (HttpData) ((ResultException) e).getData();
            if (result != null && !TextUtils.isEmpty(result.message)) {
                ToastUtils.getInstance().show(result.message, Toast.LENGTH_SHORT, R.drawable.toast_icon_fail);
            }
        } else {
            ToastUtils.getInstance().show(e.getMessage(), Toast.LENGTH_SHORT, R.drawable.toast_icon_fail);
        }
        // Posted on every failure, after the toast.
        EventBus.getDefault().post(6);
    }
}
