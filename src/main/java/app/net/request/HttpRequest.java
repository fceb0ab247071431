package app.net.request;

import androidx.lifecycle.LifecycleOwner;

import core.app.base.net.request.ApiCall;

/** The request builder under the type its factories return. */
public class HttpRequest extends ApiCall {

    public HttpRequest(LifecycleOwner owner) {
        super(owner);
    }
}
