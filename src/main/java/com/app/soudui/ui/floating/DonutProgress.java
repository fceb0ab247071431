/*
 * Draws a ring-shaped progress arc that starts at the top and runs clockwise in proportion to a
 * value clamped to 0..100. Setting the value redraws the view.
 */
package com.app.soudui.ui.floating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The floating coin's ring: an arc filled to the watched share (0..100). */
public class DonutProgress extends View {
    public float progress;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(Color.parseColor("#FE6D02"));
    }

    public void setProgress(float progress) {
        // Clamping means 150 draws a full circle and -5 draws nothing.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 4px inset is half the 8px stroke, so the outer half of the stroke stays inside the
        // view.
        rect.set(4, 4, getWidth() - 4, getHeight() - 4);
        // Each percent is 3.6 degrees, so 25 sweeps 90 degrees starting from -90 (the top).
        canvas.drawArc(rect, -90, progress * 3.6f, false, paint);
    }
}
