/*
 * Fills the game red-envelope page from its data request. A success stores the entity on the
 * activity, hides the error view and gives the adapter the entity's list. A failure puts the
 * exception message into the error view and shows it. When the request ends, either way, the
 * activity's loading flag is cleared.
 */
package sdk.core.app.ui.main.hongbao;

import android.view.View;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;

import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.NewHBEntity;
import com.app.soudui.ui.main.hongbao.GameHBActivity;

import okhttp3.Call;

/** Answer of hongbao/index_new on the game red-envelope page: fills the list, or shows the error view. */
public class GameHBDataCallback extends HttpCallback {
    public final GameHBActivity activity;

    public GameHBDataCallback(GameHBActivity activity, HttpResultListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void handleResponseData(Object result) {
        super.handleResponseData(result);
        // The cast requires the answer to be an HttpData whose data is a NewHBEntity.
        activity.hbEntity = (NewHBEntity) ((HttpData) result).data;
        activity.binding.viewError.setVisibility(View.GONE);
        // A null data object hands the adapter null instead of a list.
        activity.prizeAdapter.setData(activity.hbEntity == null ? null : activity.hbEntity.list);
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
        activity.loading = false;
    }
}
