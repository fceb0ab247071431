/*
 * Blocks an item whose isClicked flag is set once markClicked has stored the clicked preference
 * for its popups id; an item without the flag is never blocked here.
 */
package app.jaldator.rules;

import app.log.LogUtil;
import app.jaldator.rules.request.DialogRequest;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.magicdialog.bean.PopItemBean;

import common.prefs.DeviceUtil;

public class ClickedIntercept implements Intercept {
    @Override
    public boolean shouldBlock(DialogRequest request) {
        PopItemBean popItem = request.popItem;
        if (popItem.isClicked()) {
            if (SdkUtils.getPrefBoolean(DeviceUtil.dialogKeyPrefix(popItem.getPopups_id())
                    + "_dialog_clicked", false)) {
                LogUtil.instance.log("IJaldaTorIntercept", "dialog clicked");
                return true;
            }
        }
        return false;
    }
}
