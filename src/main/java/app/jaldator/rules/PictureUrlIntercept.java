/*
 * Blocks items with an empty picture URL, and blocks any null request or null item.
 */
package app.jaldator.rules;

import android.text.TextUtils;

import app.log.LogUtil;
import app.jaldator.rules.request.DialogRequest;

public class PictureUrlIntercept implements Intercept {

    @Override
    public boolean shouldBlock(DialogRequest request) {
        if (request != null && request.popItem != null) {
            if(TextUtils.isEmpty(request.popItem.getPicture_url())) {
                LogUtil.instance.log("IJaldaTorIntercept", "picUrl null");
                return true;
            }

            return false;
        }
        // A null request or item is blocked, which keeps null items away from the later checks.
        return true;
    }
}
