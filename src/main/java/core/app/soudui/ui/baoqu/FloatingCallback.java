package core.app.soudui.ui.baoqu;

import app.overlay.FloatingView;
import com.app.soudui.ui.main.BaoQuActivity;

/** Marks the player active while touches come, and idle 3 s after the last one. */
public class FloatingCallback implements FloatingView.Callback2 {
    public final BaoQuActivity activity;

    public FloatingCallback(BaoQuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActive() {
        activity.isMoving = true;
        activity.gameRunning = true;
        if (activity.handler != null) {
            activity.handler.removeMessages(1);
            activity.handler.sendEmptyMessageDelayed(1, 3000);
        }
    }
}
