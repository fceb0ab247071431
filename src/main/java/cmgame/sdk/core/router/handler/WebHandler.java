/*
 * Opens a web view for the URI's url query value, and accepts the URI only when URLUtil.isValidUrl
 * approves that value.
 */
package cmgame.sdk.core.router.handler;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import cmgame.sdk.core.router.UriHandler;

import com.cmcm.cmgame.activity.CommonWebviewActivity;

public class WebHandler implements UriHandler {

    @Override
    public void handle(Context context, Uri uri) {
        // handle repeats the canHandle check, so a direct call with a missing or malformed url
        // does nothing.
        if (!canHandle(uri)) {
            return;
        }
        String url = uri.getQueryParameter("url");
        String source = uri.getQueryParameter("source");
        int sourceValue = 0;
        try {
            // A missing, empty or non-numeric source falls back to 0.
            sourceValue = TextUtils.isEmpty(source) ? 0 : Integer.parseInt(source);
        } catch (Exception ignore) {
        }
        CommonWebviewActivity.start(context, url, sourceValue);
    }

    @Override
    public boolean canHandle(Uri uri) {
        String url = uri.getQueryParameter("url");
        return URLUtil.isValidUrl(url);
    }
}
