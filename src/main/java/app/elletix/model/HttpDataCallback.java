/*
 * Passes an already-parsed HttpData result to the listener unchanged; the fragment given to the
 * constructor is not kept.
 */
package app.elletix.model;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;

import com.app.soudui.net.bean.HttpData;

public class HttpDataCallback extends HttpCallback {

    public HttpDataCallback(HomeFragment homeFragment, HttpResultListener httpResultListener){
        super(httpResultListener);
    }

    @Override
    public void onSuccess(Object object) {
        // Any other result type fails here with ClassCastException.
        HttpData httpData = (HttpData) object;
        if (listener != null) {
            listener.onResult(httpData);
        }
    }
}
