/*
 * Hides the banner container when a unified banner reports no ad or is closed, and ignores every
 * other banner event. The activity passed to the constructor is not kept; only the container is
 * stored.
 */
package app.cylatia;

import android.view.View;
import android.widget.FrameLayout;

import app.log.Logger;

import com.app.soudui.ui.main.dailytask.DailyWelfareActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

public class BannerAdListener implements UnifiedBannerADListener {
    public final FrameLayout container;

    public BannerAdListener(DailyWelfareActivity activity, FrameLayout container) {
        this.container = container;
    }

    @Override
    public void onNoAD(AdError error) {
        // A null error leaves the container as it was. Only a non-null error is logged as
        // code_message and then hides the container.
        if (null != error) {
            Logger.log(error.getErrorCode() + "_" + error.getErrorMsg());
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADReceive() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClosed() {
        container.setVisibility(View.GONE);
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }
}
