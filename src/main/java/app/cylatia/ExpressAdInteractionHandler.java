/*
 * Puts a rendered native express ad into the container and hides the container when rendering
 * fails. Clicks and shows are ignored, and the activity argument is not kept.
 */
package app.cylatia;

import android.view.View;
import android.view.ViewGroup;

import app.log.Logger;

import com.app.soudui.ui.main.dailytask.DailyWelfareActivity;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ExpressAdInteractionHandler implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ViewGroup container;

    public ExpressAdInteractionHandler(DailyWelfareActivity activity, ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdClicked(View view, int type) {
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        container.setVisibility(View.GONE);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Logger.log("width:" + width + ",height:" + height);
        if (container != null) {
            // Clearing first means repeated renders leave only the newest ad view in the
            // container.
            container.removeAllViews();
            container.addView(view);
        }
    }
}
