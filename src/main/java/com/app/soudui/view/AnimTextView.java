/*
 * Text view that shows a loading label followed by zero to three dots, advancing every 500 ms
 * through messages on a main-thread Handler. Each message rebuilds the text from tick, and it
 * reposts itself only while running is true. The animation starts when a caller sets running and
 * sends a message to animHandler. It stops when running turns false or the view is detached.
 */
package com.app.soudui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AnimTextView extends AppCompatTextView {
    /**
     * Counts handled messages; its value modulo 4 picks how many dots to show.
     */
    public int tick;
    public boolean running;
    public StringBuilder loadingText = new StringBuilder();

    public AnimTextView(Context context) {
        this(context, null);
    }

    public AnimTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimTextView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Bound to the main looper, so setText always runs on the UI thread, whichever thread sends
     * the message.
     */
    public Handler animHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            loadingText.delete(0, loadingText.length());
            loadingText.append("努力加载中");
            // tick is read before it is incremented: tick 0 shows no dots, 1 one, 2 two, 3 three,
            // and 4 none again.
            int dots = tick % 4;
            // Resetting before the increment keeps tick from overflowing to a negative value,
            // where tick % 4 would be negative and match no case.
            if (tick == Integer.MAX_VALUE) {
                tick = 0;
            }
            tick++;

            // A dots value of 0 matches no case, so the bare label is shown.
            switch (dots) {
                case 1:
                    loadingText.append(".");
                    break;
                case 2:
                    loadingText.append("..");
                    break;
                case 3:
                    loadingText.append("...");
            }
            setText(loadingText.toString());
            if (running) {
                animHandler.sendEmptyMessageDelayed(0, 500);
            }
        }
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
        // Drops any pending message so the Handler stops updating a view that is no longer
        // attached.
        animHandler.removeCallbacksAndMessages(null);
    }
}
