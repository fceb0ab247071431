/*
 * Opens phone login with a numeric source parsed from the URI's from value. URIs are accepted only
 * when login is enabled and from is non-empty.
 */
package cmgame.sdk.core.router.handler;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cmgame.sdk.core.router.UriHandler;

import com.cmcm.cmgame.activity.PhoneLoginActivity;

import sdk.util.AppContext;

public class LoginHandler implements UriHandler {

    @Override
    public void handle(Context context, Uri uri) {
        String from = uri.getQueryParameter("from");
        int source = 0;
        // A non-numeric or empty from, such as "abc", throws inside the try and leaves source at
        // 0; from=3 gives 3.
        try {
            source = from != null ? Integer.parseInt(from) : 0;
        } catch (Exception e) {
        }
        PhoneLoginActivity.start(context, source);
    }

    @Override
    public boolean canHandle(Uri uri) {
        if (!AppContext.isLoginEnabled()) {
            // 不接入登录
            return false;
        }
        String from = uri.getQueryParameter("from");
        return !TextUtils.isEmpty(from);
    }
}
