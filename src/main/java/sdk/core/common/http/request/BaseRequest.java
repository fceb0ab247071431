package sdk.core.common.http.request;

import androidx.lifecycle.LifecycleOwner;

import app.net.request.HttpRequest;

/** The request builder under another name. */
public class BaseRequest extends HttpRequest {

    public BaseRequest(LifecycleOwner owner) {
        super(owner);
    }
}
