/*
 * Draws a spinner that animates itself: each onDraw paints twelve rotated strokes with rising
 * alpha, advances step and schedules the next frame 80 ms later, so the view keeps redrawing
 * itself.
 */
package com.app.dialog.tipdialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A spinner of twelve strokes, the brightest one turning one step every 80 ms.
 */
public class QMUILoadingView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int size;
    public int step;

    public QMUILoadingView(Context context) {
        super(context);
        // The default size is 32 dp, for example 64 px at density 2; onMeasure uses size whatever
        // the parent's specs are.
        size = (int) (32 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setSize(int size) {
        this.size = size;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int alpha = paint.getAlpha();
        float half = size / 2f;
        paint.setStrokeWidth(size / 12f);
        for (int i = 0; i < 12; i++) {
            // Scales the base alpha by (i + 1)/12: with a base of 255, stroke 0 gets 21 and stroke
            // 11 gets 255.
            paint.setAlpha((int) (alpha * (i + 1) / 12f));
            canvas.save();
            canvas.rotate(30 * (i + step), half, half);
            canvas.drawLine(half, size / 12f, half, size / 3f, paint);
            canvas.restore();
        }
        // Restores the base alpha so the next frame's ramp starts from it rather than from a
        // stroke's value.
        paint.setAlpha(alpha);
        step = (step + 1) % 12;
        postInvalidateDelayed(80);
    }
}
