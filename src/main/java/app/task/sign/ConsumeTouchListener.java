/*
 * Touch listener that claims every touch event, so the grab overlay it is set on blocks taps to
 * the views beneath.
 */
package app.task.sign;

import android.view.MotionEvent;
import android.view.View;

public class ConsumeTouchListener implements View.OnTouchListener {

    public ConsumeTouchListener(GrabToastView toastView) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // 点击后无响应，不传递事件到下一层
        return true;
    }
}
