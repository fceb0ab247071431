/*
 * Builds and shows the floating coin window. It inflates the coin layout, configures a
 * FloatWindowBuilder with size, start position and a bounce entry animation, and calls show().
 * Only after that succeeds does it set CoinManager.initialized, which showFloatingCoin checks
 * before showing the window again. Any failure is printed and leaves the flag unset.
 */
package app.award.coin;

import android.view.View;
import android.view.animation.BounceInterpolator;

import app.ui.floatwin.FloatWindowManager;
import app.ui.floatwin.SystemUiListener;
import app.util.AppUtils;

import com.app.soudui.base.SDBaseActivity;
import com.alromex.youyzhuan.R;

public class FloatingCoinTask implements Runnable {
    public final SDBaseActivity activity;

    public FloatingCoinTask(CoinManager coinManager, SDBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            View view = activity.getLayoutInflater().inflate(R.layout.floating_coin_layout, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.trackEvent("video_dialog_click_event");
                }
            });
            FloatWindowManager.FloatWindowBuilder floatWindowBuilder = new
                    FloatWindowManager.FloatWindowBuilder(activity);
            floatWindowBuilder.view = view;
            floatWindowBuilder.view.setOnSystemUiVisibilityChangeListener(new SystemUiListener(floatWindowBuilder));
            // The window is an 80 dp square.
            floatWindowBuilder.width = AppUtils.dpToPx(80.0f);
            floatWindowBuilder.height = AppUtils.dpToPx(80.0f);
            // The start position is a fraction of the screen; on a 1080 x 2340 px screen offsetX
            // is 864 and offsetY is 1755.
            floatWindowBuilder.offsetX = (int) (((float) AppUtils.getScreenWidth(floatWindowBuilder.context)) * 0.8f);
            floatWindowBuilder.offsetY = (int) (((float) AppUtils.getScreenHeight(floatWindowBuilder.context)) * 0.75f);
            floatWindowBuilder.animMode = 3;
            floatWindowBuilder.edgeMargin = 0;
            floatWindowBuilder.edgeMarginBottom = 0;
            BounceInterpolator bounceInterpolator = new BounceInterpolator();
            floatWindowBuilder.duration = 500L;
            floatWindowBuilder.interpolator = bounceInterpolator;
            floatWindowBuilder.show();
            // Set last, so a failed show leaves showFloatingCoin unable to show the window.
            CoinManager.initialized = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
