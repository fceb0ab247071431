/*
 * Blocks an item that was shown more recently than its interval, measured in seconds.
 */
package app.jaldator.rules;

import app.log.LogUtil;
import app.jaldator.rules.request.DialogRequest;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.magicdialog.bean.PopItemBean;

import common.prefs.DeviceUtil;

public class IntervalIntercept implements Intercept {
    @Override
    public boolean shouldBlock(DialogRequest request) {
        PopItemBean popItem = request.popItem;
        String dialogId = popItem.getPopups_id();
        long lastShown = SdkUtils.getPrefLong(DeviceUtil.dialogKeyPrefix(dialogId)
                + "_dialog_show_last", 0L);
        // Whole seconds since the last show. With no stored time this is the full epoch age, so a
        // normal interval lets the item pass. For example, an item shown 100 s ago with an
        // interval of 300 is blocked. A zero or negative delta, such as after the clock moves
        // back, lets the item pass.
        long delta = (System.currentTimeMillis() - lastShown) / 1000;
        long interval = popItem.getInterval();
        if (delta > 0 && interval > delta) {
            LogUtil.instance.log("IJaldaTorIntercept", "dialog show interval");
            return true;
        }

        return false;
    }
}
