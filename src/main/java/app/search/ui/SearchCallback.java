/*
 * Handles the HTTP search response. The body is parsed into a SearchBean, and the view updates are
 * posted to the activity's handler so they run on that handler's thread. A non-empty game list is
 * shown as results. A null bean, a null or empty game list, or a failed request shows the
 * no-result state instead. Both paths hide the loading view first.
 */
package app.search.ui;

import android.util.Log;
import android.view.View;

import sdk.util.HttpClient;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.bean.SearchBean;
import com.cmcm.cmgame.search.CmSearchActivity;

public class SearchCallback implements HttpClient.HttpCallback {

    public final CmSearchActivity activity;

    public SearchCallback(CmSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        // Parsing runs on the callback's own thread before the post. Only the finished bean is
        // captured by the runnable.
        final SearchBean searchBean = SdkUtils.fromJson(SearchBean.class, data);
        Log.d("CmSearchActivity", "onSuccess: " + data);
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                activity.loadingView.setVisibility(View.GONE);
                if (searchBean != null && searchBean.getGames() != null && !searchBean.getGames().isEmpty()) {
                    activity.showSearchResults(searchBean.getGames());
                } else {
                    CmSearchActivity.showNoResult(activity);
                }
            }
        });
    }

    @Override
    public void onFailure(Throwable e) {
        // The error is logged on the callback thread. The view changes still wait for the handler.
        Log.e("CmSearchActivity", "onFailure: ", e);
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                activity.loadingView.setVisibility(View.GONE);
                CmSearchActivity.showNoResult(activity);
            }
        });
    }
}
