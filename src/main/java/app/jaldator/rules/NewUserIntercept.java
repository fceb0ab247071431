/*
 * Blocks every item during the first new_user_days days after install.
 */
package app.jaldator.rules;

import app.log.LogUtil;
import app.jaldator.rules.request.DialogRequest;
import sdk.util.InstallTimeUtils;

import java.util.concurrent.TimeUnit;

public class NewUserIntercept implements Intercept {

    @Override
    public boolean shouldBlock(DialogRequest request) {
        final long nowMills = System.currentTimeMillis();
        long since = nowMills - InstallTimeUtils.getInstallTime();

        int protectDays = request.popItem.getNew_user_days();
        // For example, with protectDays 3 and an install one day ago, three days in milliseconds
        // exceed one, so the item is blocked; a value of 0 or less turns the check off.
        if (protectDays > 0 && TimeUnit.DAYS.toMillis(protectDays) > since) {
            LogUtil.instance.log("IJaldaTorIntercept", "new user protect");
            return true;
        }

        return false;
    }
}
