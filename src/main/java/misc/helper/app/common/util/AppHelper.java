package misc.helper.app.common.util;

import androidx.lifecycle.LifecycleOwner;

import app.util.AppUtils;
import sdk.core.common.http.request.PostRequest;

/** New POST request bound to an owner, typed as PostRequest; dp to pixels. */
public class AppHelper {

    public static PostRequest createRequest(LifecycleOwner owner) {
        return new PostRequest(owner);
    }

    public static int dp2px(float dp) {
        return AppUtils.dpToPx(dp);
    }
}
