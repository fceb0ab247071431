/*
 * HTTP callback that casts each response to HttpData and passes it to the listener given at
 * construction, if there is one. Errors and request end are not overridden.
 */
package app.ui.web.action;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;

import com.app.soudui.net.bean.HttpData;
import com.app.soudui.ui.web.WebviewActivity;

/**
 *   Http 请求回调
 */
public class WebHttpCallback extends HttpCallback{

        public WebHttpCallback(WebviewActivity activity, HttpResultListener listener) {
            super(listener);
        }

        @Override
        public void handleResponseData(Object data) {
            HttpData httpData = (HttpData) data;
            if(listener != null) listener.onSuccess(httpData);
        }

    }
