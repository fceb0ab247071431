/*
 * Handles the feedback-detail response for FeedbackDetailActivity. It writes the title, time and
 * message timeline into that activity's binding and adapter, and toggles its status view on
 * failure and success.
 */
package app.mine.feedback;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;

import app.feedback.model.FeedbackDetailItem;

import com.app.soudui.net.bean.FeedbackDetailData;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.ui.main.tab.feedback.FeedbackDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDetailCallback extends HttpCallback {
    public final FeedbackDetailActivity activity;

    public FeedbackDetailCallback(FeedbackDetailActivity activity, HttpResultListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void onError(Exception exception) {
        super.onError(exception);
        // Runs the base error handling first, then shows the activity's error state.
        activity.binding.statusView.showError();
    }

    @Override
    public void handleResponseData(Object responseData) {
        HttpData rd = (HttpData) responseData;
        // The listener is told of success before the screen is updated.
        if (listener != null) {
            listener.onSuccess(rd);
        }
        activity.binding.statusView.hideError();
        // Requires data to be a FeedbackDetailData. A null or empty timeline leaves the adapter's
        // current list in place.
        FeedbackDetailData data = (FeedbackDetailData) rd.data;
        activity.binding.titleText.setText(data.title);
        activity.binding.timeText.setText(data.time);
        List<FeedbackDetailData.DetailItemBean> timeline = data.timeline;
        if (timeline != null && timeline.size() > 0) {
            List<FeedbackDetailItem> list = new ArrayList<>();
            for (FeedbackDetailData.DetailItemBean bean : data.timeline) {
                // me == 1: sent by the user, otherwise by customer service
                list.add(bean.me == 1 ? new FeedbackDetailItem(1, 1, bean) : new FeedbackDetailItem(2, 1, bean));
            }
            // Example: a timeline with me values 1 then 0 becomes items of type 1 then 2,
            // replacing the adapter's data.
            activity.adapter.setNewData(list);
        }
    }
}
