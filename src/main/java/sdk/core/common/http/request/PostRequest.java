package sdk.core.common.http.request;

import androidx.lifecycle.LifecycleOwner;

/** The request builder under another name. */
public class PostRequest extends BaseRequest {

    public PostRequest(LifecycleOwner owner) {
        super(owner);
    }
}
