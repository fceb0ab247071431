/*
 * Drags a floating window with the finger and, on release, animates it to a resting spot chosen by
 * the builder's animMode. Down records the start point and stops any running move animation. Each
 * move shifts the window by the finger's movement since the previous event, and up decides whether
 * the gesture was a drag and starts the snap. The shared FloatWindowEntry carries the window,
 * settings, touch slop and animator, which FloatAnimEndListener clears at the end.
 */
package app.ui.floatwin;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import app.util.AppUtils;

public class FloatDragListener implements View.OnTouchListener {
    /**
     * 浮动窗口的相关属性参数
     */
    public final FloatWindowEntry entry;


    public float deltaX;
    public float deltaY;
    public int targetX;
    public int targetY;
    public float lastRawX;
    public float lastRawY;

    /**
     * 构造器
     */
    public FloatDragListener(FloatWindowEntry entry) {
        this.entry = entry;
    }

    /**
     * 触摸监听，实现移动时的拖拽处理和移动结束后的动画处理
     *
     * @param v     View
     * @param event MotionEvent
     * @return 是否拖拽
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 保存按下位置
                entry.downX = event.getRawX();
                entry.downY = event.getRawY();
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                // Touching a window mid-animation stops the animation, so the drag starts from
                // where the window is now.
                if (null != entry.moveAnimator && entry.moveAnimator.isRunning()) {
                    entry.moveAnimator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 计算位移
                deltaX = event.getRawX() - lastRawX;
                deltaY = event.getRawY() - lastRawY;

                // 移动悬浮窗口
                targetX = (int) (((FloatWindowView) entry.floatWindow).posX + deltaX);
                targetY = (int) (((FloatWindowView) entry.floatWindow).posY + deltaY);

                // A move that puts the top above 30 dp or below the screen height minus the window
                // height, status bar and 50 dp is dropped whole, X included. lastRaw is not
                // updated then, so the skipped distance is applied at once when the finger comes
                // back in range.
                if (targetY < AppUtils.dpToPx(30f) || targetY > AppUtils.getScreenHeight(entry.builder.context) - entry.builder.height - FloatWindowEntry.statusBarHeight - AppUtils.dpToPx(50f)) {
                    return entry.dragged;
                }
                this.entry.floatWindow.updatePosition(targetX, targetY);
                if (null != entry.builder.listener) {
                    entry.builder.listener.onPositionUpdate(targetX, targetY);
                }

                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                entry.upX = event.getRawX();
                entry.upY = event.getRawY();
                // A drag means the finger ended more than touchSlop from the down point on either
                // axis; returning true then consumes the up event, so no click is delivered.
                entry.dragged = (Math.abs(entry.upX - entry.downX) > entry.touchSlop || Math.abs(entry.upY - entry.downY) > entry.touchSlop);
                // 释放后按 animMode 移动悬浮窗
                switch (entry.builder.animMode) {
                    // Any animMode other than 3 or 4 leaves the window where the finger let go.
                    case 3:
                        int startX = ((FloatWindowView) this.entry.floatWindow).posX;
                        int endX;
                        // The window's midpoint chooses the side: on a 1080 px screen, a 200 px
                        // window at x 400 gives 400*2+200 = 1000 <= 1080, so it snaps left to
                        // edgeMargin.
                        if (startX * 2 + v.getWidth() <= AppUtils.getScreenWidth(entry.builder.context)) {
                            // 当前距离屏幕左边界更短
                            endX = entry.builder.edgeMargin;
                        } else {
                            endX = AppUtils.getScreenWidth(entry.builder.context) - v.getWidth() - entry.builder.edgeMarginBottom;
                        }
                        entry.moveAnimator = ObjectAnimator.ofInt(startX, endX);
                        entry.moveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int value = (int) animation.getAnimatedValue();
                                entry.floatWindow.updateX(value);

                                if (null != entry.builder.listener) {
                                    // Only X animates, so listeners get the Y of the finger
                                    // release rather than the window's posY.
                                    entry.builder.listener.onPositionUpdate(value, (int) entry.upY);
                                }
                            }
                        });
                        FloatWindowEntry.startMoveAnim(entry);
                        break;
                    case 4:
                        // Both axes animate from the current position back to the builder's
                        // offsetX and offsetY.
                        PropertyValuesHolder pvhX = PropertyValuesHolder.ofInt("x", ((FloatWindowView) this.entry.floatWindow).posX, entry.builder.offsetX);
                        PropertyValuesHolder pvhY = PropertyValuesHolder.ofInt("y", ((FloatWindowView) this.entry.floatWindow).posY, entry.builder.offsetY);
                        entry.moveAnimator = ObjectAnimator.ofPropertyValuesHolder(pvhX, pvhY);
                        entry.moveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int valueX = (int) animation.getAnimatedValue("x");
                                int valueY = (int) animation.getAnimatedValue("y");
                                entry.floatWindow.updatePosition(valueX, valueY);

                                if (null != entry.builder.listener) {
                                    entry.builder.listener.onPositionUpdate(valueX, valueY);
                                }
                            }
                        });
                        FloatWindowEntry.startMoveAnim(entry);
                        break;
                }
                break;
        }
        return entry.dragged;
    }
}
