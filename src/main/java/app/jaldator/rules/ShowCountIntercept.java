/*
 * Caps how many times an item may be shown, using the count stored for its popups id.
 */
package app.jaldator.rules;

import app.log.LogUtil;
import app.jaldator.rules.request.DialogRequest;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.magicdialog.bean.PopItemBean;

import common.prefs.DeviceUtil;

public class ShowCountIntercept implements Intercept {

    @Override
    public boolean shouldBlock(DialogRequest request) {
        PopItemBean popItem = request.popItem;
        String dialogId = popItem.getPopups_id();
        int showCounts = popItem.getFrequency();
        int hasShown = SdkUtils.getPrefInt(DeviceUtil.dialogKeyPrefix(dialogId)
                + "_dialog_show_count", 0);
        // For example, a frequency of 2 blocks once the stored count reaches 2, and a frequency of
        // 0 or less blocks the item from the start.
        if (hasShown >= showCounts) {
            LogUtil.instance.log("IJaldaTorIntercept", "dialog showCount: " + hasShown);
            return true;
        }
        return false;
    }
}
