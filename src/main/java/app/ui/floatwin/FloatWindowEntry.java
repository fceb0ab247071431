/*
 * The constructor builds a FloatWindowView from the builder's view, size, gravity and offsets, and
 * puts a FloatDragListener on the view. show attaches the window to an activity, or only makes it
 * visible when it is already attached. scheduleShow later restores a hidden window at savedX,
 * savedY unless it is locked or already showing, and startMoveAnim runs the move animator with the
 * builder's interpolator and duration.
 */
package app.ui.floatwin;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;

import app.util.AppUtils;

/**
 * The floating window a builder made: its view in a FloatWindowView, dragged by FloatDragListener.
 */
public class FloatWindowEntry extends FloatWindowHolder {
    /**
     * Static, so all entries share one value, refreshed by each new entry's constructor.
     */
    public static int statusBarHeight;
    public final FloatWindowManager.FloatWindowBuilder builder;
    public final FloatWindowBase floatWindow;
    public ValueAnimator moveAnimator;
    public float downX, downY, upX, upY;
    public int touchSlop;
    public boolean dragged;
    public boolean showing;
    public boolean locked;
    public int savedX, savedY;
    public Activity activity;

    public FloatWindowEntry(FloatWindowManager.FloatWindowBuilder builder) {
        this.builder = builder;
        FloatWindowView window = new FloatWindowView(builder.context);
        window.view = builder.view;
        window.layoutParams.width = builder.width;
        window.layoutParams.height = builder.height;
        window.layoutParams.gravity = builder.gravity;
        // posX and posY start at the builder's offsets; getX and getY report them.
        window.posX = window.layoutParams.x = builder.offsetX;
        window.posY = window.layoutParams.y = builder.offsetY;
        floatWindow = window;
        // The system's distance in pixels that a touch must move before it counts as a drag.
        touchSlop = ViewConfiguration.get(builder.context).getScaledTouchSlop();
        statusBarHeight = AppUtils.getStatusBarHeight();
        builder.view.setOnTouchListener(new FloatDragListener(this));
    }

    /**
     * moveAnimator must already be set; each call adds one more FloatAnimEndListener to it before
     * starting.
     */
    public static void startMoveAnim(FloatWindowEntry entry) {
        entry.moveAnimator.setInterpolator(entry.builder.interpolator);
        entry.moveAnimator.addListener(new FloatAnimEndListener(entry));
        entry.moveAnimator.setDuration(entry.builder.duration).start();
    }

    @Override
    public void show(Activity activity) {
        this.activity = activity;
        FloatWindowView window = (FloatWindowView) floatWindow;
        // A non-null window token means the view is already attached to a window, so it is only
        // made visible instead of being added a second time.
        if (window.view.getWindowToken() != null) {
            window.view.setVisibility(View.VISIBLE);
            showing = true;
            return;
        }
        // showing takes the result of the window's own show.
        showing = window.show(activity);
    }

    /** Shows the window again after the given delay, where it was hidden. */
    public void scheduleShow(int delayMillis) {
        // Posted on the main looper because it changes view visibility and position.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // locked and showing are checked when the delay ends, not when the call is made.
                if (locked || showing) return;
                floatWindow.updatePosition(savedX, savedY);
                getView().setVisibility(View.VISIBLE);
                showing = true;
            }
        }, delayMillis);
    }

    @Override
    public View getView() {
        return builder.view;
    }

    @Override
    public int getX() {
        return ((FloatWindowView) floatWindow).posX;
    }

    @Override
    public int getY() {
        return ((FloatWindowView) floatWindow).posY;
    }
}
