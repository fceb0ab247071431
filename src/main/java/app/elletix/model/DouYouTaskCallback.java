/*
 * Parses a JSON page of discover items, appends any items to the parent fragment's discover
 * adapter, advances its page counter and refreshes the list. The raw string goes to the listener
 * before parsing. The parent's load state ends at 2 after items were added and at 0 on error,
 * failed parse, non-200 status or an empty page.
 */
package app.elletix.model;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;
import app.util.AppUtils;

import com.app.soudui.net.bean.DouYouAllPlayData;

public class DouYouTaskCallback extends HttpCallback {

    public final HomeFragment parent;

    public DouYouTaskCallback(HomeFragment homeFragment, HttpResultListener httpResultListener) {
        super(httpResultListener);
        parent = homeFragment;
    }

    @Override
    public void onError(Exception exception) {
        super.onError(exception);
        parent.discoverLoadState = 0;
    }

    @Override
    public void onSuccess(Object object) {
        String result = (String) object;
        if (listener != null) {
            listener.onResult(result);
        }
        DouYouAllPlayData httpData = AppUtils.fromJson(result, DouYouAllPlayData.class);
        // Stays 0 unless a 200 response holds at least one item, so an empty page resets the load
        // state just as an error does.
        int status = 0;
        if (httpData != null && httpData.status_code == 200) {
            if (httpData.data != null &&
                    httpData.data.lists != null && httpData.data.lists.size() > 0) {
                parent.discoverAdapter.addData(httpData.data.lists);
                parent.discoverPage++;
                parent.refreshDiscover();
                status = 2;
            }

        }

        parent.discoverLoadState = status;
    }
}
