/*
 * HTTP callback for the total play time report: success is ignored, and a failure is logged with
 * its exception under the activity's log tag.
 */
package app.sdk.support;

import app.log.LogUtil;
import sdk.util.HttpClient;
import com.cmcm.cmgame.activity.BaseH5GameActivity;

public class PlayTimeCallback implements HttpClient.HttpCallback {
    public final BaseH5GameActivity activity;

    @Override
    public void onReportSuccess(String responseData) {
    }

    @Override
    public void onReportFailure(Throwable e) {
        LogUtil.instance.log(activity.tag, "reportTotalPlayTime onFailure: ", e);
    }

    public PlayTimeCallback(BaseH5GameActivity activity) {
        this.activity = activity;
    }
}
