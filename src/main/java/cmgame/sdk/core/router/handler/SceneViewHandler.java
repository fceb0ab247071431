/*
 * Validates refresh URIs. canHandle accepts one only when both the scene and view_id query values
 * are non-empty, and handle takes no action.
 */
package cmgame.sdk.core.router.handler;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cmgame.sdk.core.router.UriHandler;

public class SceneViewHandler implements UriHandler {
    @Override
    public void handle(Context context, Uri uri) {
    }

    /**
     * 刷新页面判断uri是否合理
     * true-合理 false-不合理
     */
    @Override
    public boolean canHandle(Uri uri) {
        if(TextUtils.isEmpty(uri.getQueryParameter("scene"))) return false;
        if(TextUtils.isEmpty(uri.getQueryParameter("view_id"))) return false;
        return true;
    }
}
