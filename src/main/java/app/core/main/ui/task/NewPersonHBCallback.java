/*
 * Feeds the new-person page from the response and its failure and end callbacks. Success swaps in
 * content, failure shows the message, and either way the end clears loading.
 */
package app.core.main.ui.task;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;

import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.NewHBEntity;
import com.app.soudui.ui.main.NewPersonActivity;

import okhttp3.Call;

/** Answer of hongbao/index_new on the new-person page: fills the list, or shows the error view. */
public class NewPersonHBCallback extends HttpCallback {
    public final NewPersonActivity activity;

    public NewPersonHBCallback(NewPersonActivity activity, HttpResultListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void handleResponseData(Object result) {
        super.handleResponseData(result);
        // Stored on the activity before use, so the page keeps the latest entity.
        activity.hongbaoEntity = (NewHBEntity) ((HttpData) result).data;
        activity.binding.errorView.showContent();
        // A null entity passes null to the adapter instead of throwing.
        activity.adapter.setData(activity.hongbaoEntity == null ? null : activity.hongbaoEntity.list);
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
        // The exception's message becomes the error view's text before it is shown.
        activity.binding.errorView.setError(e.getMessage());
        activity.binding.errorView.showError();
    }

    @Override
    public void onRequestEnd(Call call) {
        super.onRequestEnd(call);
        // Clears the flag the page uses to track a running load.
        activity.loading = false;
    }
}
