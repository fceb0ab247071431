/*
 * Starts LuckyDrawActivity with an int "source" extra taken from the URI. canHandle accepts every
 * URI, so no query value is required.
 */
package cmgame.sdk.core.router.handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cmgame.sdk.core.router.UriHandler;

import com.cmcm.cmgame.activity.LuckyDrawActivity;

public class LuckyDrawHandler implements UriHandler {

    @Override
    public void handle(Context context, Uri uri) {
        String source = uri.getQueryParameter("source");
        int sourceValue = 0;
        try {
            // A missing, empty or non-numeric source gives 0; for example source=7 gives 7 and
            // source=x gives 0.
            sourceValue = TextUtils.isEmpty(source) ? 0 : Integer.parseInt(source);
        } catch (Exception ignore) {
        }
        Intent intent = new Intent();
        intent.setClass(context, LuckyDrawActivity.class);
        intent.putExtra("source", sourceValue);
        context.startActivity(intent);
    }

    /**
     * false-不合法；true-合法
     */
    @Override
    public boolean canHandle(Uri uri) {
        return true;
    }


}
