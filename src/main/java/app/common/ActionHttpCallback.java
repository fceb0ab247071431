/*
 * An HTTP callback that hands each response, cast to HttpData, to the optional result listener and
 * then calls report on the ReportTask it was built with.
 */
package app.common;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;

import com.app.soudui.net.bean.HttpData;

public class ActionHttpCallback extends HttpCallback {
    public final ReportTask listener;
    public ActionHttpCallback(ReportTask listener, HttpResultListener resultListener) {
        super(resultListener);
        this.listener = listener;
    }
    @Override
    public void handleResponseData(Object o) {
        HttpData result = (HttpData) o;
        if (this.resultListener != null) {
            this.resultListener.onResult(result);
        }

        listener.report();
    }
}
