/*
 * Load listener for native express ads. On error it empties and hides the container. On load it
 * stores the first ad on the activity, attaches an ExpressAdInteractionHandler for the same
 * container and starts rendering, so the ad view appears only once onRenderSuccess runs.
 */
package app.cylatia;

import android.view.View;
import android.widget.FrameLayout;

import app.log.Logger;

import com.app.soudui.ui.main.dailytask.DailyWelfareActivity;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final FrameLayout container;
    public final DailyWelfareActivity activity;

    public ExpressAdLoadListener(DailyWelfareActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        if (container != null) {
            container.removeAllViews();
        }
        container.setVisibility(View.GONE);
        Logger.trace("TNCManager", "---error:" + message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        Logger.trace("TNCManager", "---AdLoad");
        // A null or empty list returns early and leaves the container as it was.
        if (ads == null || ads.size() == 0) {
            return;
        }
        // Only the first ad is used; any further ads in the list are dropped.
        TTNativeExpressAd expressAd = ads.get(0);
        activity.expressAd = expressAd;
        expressAd.setExpressInteractionListener(new ExpressAdInteractionHandler(activity, container));
        expressAd.render();
    }
}
