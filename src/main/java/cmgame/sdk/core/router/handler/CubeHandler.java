/*
 * Opens the cube page named by the URI's scene and title query values. canHandle accepts the URI
 * only when both values are non-empty; handle passes them on without checking.
 */
package cmgame.sdk.core.router.handler;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cmgame.sdk.core.router.UriHandler;

import com.cmcm.cmgame.activity.CubeActivity;

public class CubeHandler implements UriHandler {

    @Override
    public void handle(Context context, Uri uri) {
        CubeActivity.start(context, uri.getQueryParameter("scene"), uri.getQueryParameter("title"));
    }

    @Override
    public boolean canHandle(Uri uri) {
        if (TextUtils.isEmpty(uri.getQueryParameter("scene"))) {
            return false;
        }
        return !TextUtils.isEmpty(uri.getQueryParameter("title"));
    }
}
