package misc.helper.app.common.util;

import androidx.lifecycle.LifecycleOwner;

import sdk.core.common.http.request.PostRequest;

/** New POST request bound to an owner, typed as PostRequest. */
public class AppHelper {

    public static PostRequest createRequest(LifecycleOwner owner) {
        return new PostRequest(owner);
    }
}
