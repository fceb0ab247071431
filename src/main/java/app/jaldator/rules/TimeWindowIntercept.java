/*
 * Allows an item only between its start and end times, which are in epoch seconds.
 */
package app.jaldator.rules;

import app.log.LogUtil;
import app.jaldator.rules.request.DialogRequest;

import com.cmcm.cmgame.magicdialog.bean.PopItemBean;

public class TimeWindowIntercept implements Intercept {
    @Override
    public boolean shouldBlock(DialogRequest request) {
        PopItemBean popItem = request.popItem;
        long start = popItem.getStart_time();
        long end = popItem.getEnd_time();

        // Both bounds must be positive, and an item missing either one is always blocked. The
        // bounds are inclusive, so a time equal to start or end passes.
        if(start > 0 && end > 0) {
            long now = System.currentTimeMillis() / 1000;
            if(!(start <= now && end >= now)) {
                LogUtil.instance.log("IJaldaTorIntercept", "dialog show overdue");
                return true;
            }
            return false;
        }
        return true;
    }
}
