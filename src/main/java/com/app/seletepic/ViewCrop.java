/*
 * A crop view that draws a bitmap scaled into a bounds rectangle, dims everything outside a crop
 * rectangle, and lets the user drag that rectangle's corners, edge midpoints or whole body.
 * setBgPhoto hands in the bitmap, bounds and crop frame. onDraw paints them and rebuilds eight
 * square hit areas around the frame. onTouchEvent picks a touch mode from those hit areas on
 * ACTION_DOWN, then applies each ACTION_MOVE delta through clamping helpers that keep the frame
 * inside bounds and at least 150 px per side. The handles exist only after a draw, and the crop
 * frame Rect is edited in place, so the caller's instance tracks the user's changes.
 */
package com.app.seletepic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.log.Logger;

/**
 * 截图View
 */
public class ViewCrop extends View {
    /** 截图区域外遮罩的颜色 */
    public final int maskColor;

    /** 显示核心区域边框的颜色 */
    public final int frameColor;


    /** 画笔 */
    public final Paint paint = new Paint();
    /**
     * Used only for the bitmap; dithering and filtering smooth the scaling into bounds, and
     * keeping it apart from paint avoids the color switches that paint goes through on each draw.
     */
    public final Paint bitmapPaint;


    /** 处理进来要截图的图片 */
    public Bitmap bitmap;

    /** 图片显示区域大小 */
    public Rect bounds;

    /** 核心显示区域矩形 */
    public Rect cropFrame;

    /**
     * Color of the L-shaped corner marks and the short bars at each edge midpoint.
     */
    public final int cornerColor;

    /**
     * Hit areas 200 px square centred on the frame's four corners and four edge midpoints; null
     * until the first onDraw with a crop frame, then rebuilt on every draw from the current frame.
     */
    public Rect topLeftHandle;
    public Rect topCenterHandle;
    public Rect topRightHandle;
    public Rect middleLeftHandle;
    public Rect middleRightHandle;
    public Rect bottomLeftHandle;
    public Rect bottomCenterHandle;
    public Rect bottomRightHandle;


    /** 当前触摸模式 */
    public int touchMode;
    /**
     * Pointer position of the previous event, reset after every move so each dx and dy is only the
     * step since the last event.
     */
    public int lastX;
    public int lastY;

    /** 为true时只能整体移动截图区域 */
    public boolean frameOnly;

    /**
     * Returns the same Rect instance that touches edit, not a copy, so reading it after a drag
     * gives the final crop area.
     */
    public Rect getCropFrame() {
        return cropFrame;
    }

    /**
     * 构造函数
     *
     * @param context 上下文信息
     */
    public ViewCrop(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 设置画笔抗锯齿
        paint.setAntiAlias(true);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        bitmapPaint.setFilterBitmap(true);

        // Colors are resolved once at construction; changing them later needs a new view.
        frameColor = context.getResources().getColor(R.color.crop_frame);
        maskColor = context.getResources().getColor(R.color.crop_mask);
        cornerColor = context.getResources().getColor(R.color.crop_corner);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (bitmap != null) {
            // A null source rect draws the whole bitmap stretched to fill bounds, so bounds must
            // be set whenever a bitmap is; a bounds rect with a different aspect ratio distorts
            // the image.
            canvas.drawBitmap(bitmap, null, bounds, bitmapPaint);
        }

        if (cropFrame != null) {
            // 自定义绘制
            int width = canvas.getWidth();
            int height = canvas.getHeight();

            // 先画截图区域外面的遮罩
            paint.setColor(maskColor);
            // Four mask bands: above, left, right and below the frame. The +1 treats right and
            // bottom as inside the frame; for frame (100,200,400,500) the right band starts at x
            // 401 and the bottom band at y 501.
            canvas.drawRect(0, 0, width, cropFrame.top, paint);
            canvas.drawRect(0, cropFrame.top, cropFrame.left, cropFrame.bottom + 1, paint);
            canvas.drawRect(cropFrame.right + 1, cropFrame.top, width, cropFrame.bottom + 1, paint);
            canvas.drawRect(0, cropFrame.bottom + 1, width, height, paint);

            // 再框出截图区域外框
            paint.setColor(frameColor);
            // Border strips 2 px thick: top and left lie inside the frame, while right and bottom
            // span right-1..right+1 and bottom-1..bottom+1, straddling the inclusive edge.
            canvas.drawRect(cropFrame.left, cropFrame.top, cropFrame.right + 1, cropFrame.top + 2, paint);
            canvas.drawRect(cropFrame.left, cropFrame.top + 2, cropFrame.left + 2, cropFrame.bottom - 1, paint);
            canvas.drawRect(cropFrame.right - 1, cropFrame.top, cropFrame.right + 1, cropFrame.bottom - 1, paint);
            canvas.drawRect(cropFrame.left, cropFrame.bottom - 1, cropFrame.right + 1, cropFrame.bottom + 1, paint);

            // 计算各个触摸区域
            topLeftHandle = new Rect(cropFrame.left - 100, cropFrame.top - 100, cropFrame.left + 100, cropFrame.top + 100);
            // Handles reach 100 px beyond the frame, so a touch just outside a corner still grabs
            // it; they are computed here, so touch tests always use the frame as last drawn.
            topRightHandle = new Rect(cropFrame.right - 100, cropFrame.top - 100, cropFrame.right + 100, cropFrame.top + 100);
            bottomLeftHandle = new Rect(cropFrame.left - 100, cropFrame.bottom - 100, cropFrame.left + 100, cropFrame.bottom + 100);
            bottomRightHandle = new Rect(cropFrame.right - 100, cropFrame.bottom - 100, cropFrame.right + 100, cropFrame.bottom + 100);

            // Midpoints use integer division; a frame 301 px wide puts the centre at left+150 and
            // the handle at left+50..left+250.
            topCenterHandle = new Rect(
                    cropFrame.left + (cropFrame.width() / 2) - 100,
                    cropFrame.top - 100,
                    cropFrame.left + (cropFrame.width() / 2) + 100,
                    cropFrame.top + 100);

            middleLeftHandle = new Rect(cropFrame.left - 100,
                    cropFrame.top + (cropFrame.height() / 2) - 100,
                    cropFrame.left + 100,
                    cropFrame.top + (cropFrame.height() / 2) + 100);

            middleRightHandle = new Rect(cropFrame.right - 100,
                    cropFrame.top + (cropFrame.height() / 2) - 100,
                    cropFrame.right + 100,
                    cropFrame.top + (cropFrame.height() / 2) + 100);

            bottomCenterHandle = new Rect(
                    cropFrame.left + (cropFrame.width() / 2) - 100,
                    cropFrame.bottom - 100,
                    cropFrame.left + (cropFrame.width() / 2) + 100,
                    cropFrame.bottom + 100);

            // 填充矩形四个角和四边中点
            paint.setColor(cornerColor);
            // Marks are 6 px thick and 30 px long; a midpoint bar spans (width-30)/2..(width+30)/2
            // from the edge start, so a 300 px edge gets a bar at offsets 135..165.
            int cornerWidth = 6;
            int cornerHeight = 30;
            // 上方中点
            canvas.drawRect(
                    cropFrame.left + (cropFrame.width() - cornerHeight) / 2,
                    cropFrame.top,
                    cropFrame.left + (cropFrame.width() + cornerHeight) / 2,
                    cropFrame.top + cornerWidth,
                    paint);

            // 底部中点
            canvas.drawRect(
                    cropFrame.left + (cropFrame.width() - cornerHeight) / 2,
                    cropFrame.bottom - cornerWidth,
                    cropFrame.left + (cropFrame.width() + cornerHeight) / 2,
                    cropFrame.bottom,
                    paint);

            // 左方中点
            canvas.drawRect(
                    cropFrame.left,
                    cropFrame.top + (cropFrame.height() - cornerHeight) / 2,
                    cropFrame.left + cornerWidth,
                    cropFrame.top + (cropFrame.height() + cornerHeight) / 2,
                    paint);

            // 右方中点
            canvas.drawRect(
                    cropFrame.right - cornerWidth,
                    cropFrame.top + (cropFrame.height() - cornerHeight) / 2,
                    cropFrame.right,
                    cropFrame.top + (cropFrame.height() + cornerHeight) / 2,
                    paint);

            // 左上
            canvas.drawRect(cropFrame.left, cropFrame.top, cropFrame.left + cornerWidth, cropFrame.top + cornerHeight, paint);
            // Each corner is two overlapping bars, one vertical and one horizontal, forming an L
            // 30 px long along each edge.
            canvas.drawRect(cropFrame.left, cropFrame.top, cropFrame.left + cornerHeight, cropFrame.top + cornerWidth, paint);

            // 右上
            canvas.drawRect(cropFrame.right - cornerWidth, cropFrame.top, cropFrame.right, cropFrame.top + cornerHeight, paint);
            canvas.drawRect(cropFrame.right - cornerHeight, cropFrame.top, cropFrame.right, cropFrame.top + cornerWidth, paint);

            // 左下
            canvas.drawRect(cropFrame.left, cropFrame.bottom - cornerWidth, cropFrame.left + cornerHeight, cropFrame.bottom, paint);
            canvas.drawRect(cropFrame.left, cropFrame.bottom - cornerHeight, cropFrame.left + cornerWidth, cropFrame.bottom, paint);

            // 右下
            canvas.drawRect(cropFrame.right - cornerWidth, cropFrame.bottom - cornerHeight, cropFrame.right, cropFrame.bottom, paint);
            canvas.drawRect(cropFrame.right - cornerHeight, cropFrame.bottom - cornerWidth, cropFrame.right, cropFrame.bottom, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are still consumed without a frame, so the view keeps the gesture but nothing
        // moves.
        if (cropFrame == null) {
            return true;
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        // Only single-pointer actions are matched; any other action code changes nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Logger.log((cropFrame.toString() + ",x:" + x + "y:" + y));
                // In frameOnly mode the handles are ignored and only a touch inside the frame
                // starts a whole-frame drag (mode 9).
                if (frameOnly) {
                    if (cropFrame.contains(x, y)) {
                        touchMode = 9;
                    } else {
                        touchMode = 0;
                    }
                } else {
                    // Test order settles overlaps. Modes 1 to 8 follow the handle order tested
                    // here, and 9 is a whole-frame drag. On a 150 px wide frame topLeft covers
                    // left-100..left+100 and topCenter left-25..left+175, so a touch at left+50
                    // picks mode 1. Inside the frame, only points outside every handle move it.
                    if (topLeftHandle.contains(x, y)) {
                        touchMode = 1;
                    } else if (topCenterHandle.contains(x, y)) {
                        touchMode = 2;
                    } else if (topRightHandle.contains(x, y)) {
                        touchMode = 3;
                    } else if (middleLeftHandle.contains(x, y)) {
                        touchMode = 4;
                    } else if (middleRightHandle.contains(x, y)) {
                        touchMode = 5;
                    } else if (bottomLeftHandle.contains(x, y)) {
                        touchMode = 6;
                    } else if (bottomCenterHandle.contains(x, y)) {
                        touchMode = 7;
                    } else if (bottomRightHandle.contains(x, y)) {
                        touchMode = 8;
                    } else if (cropFrame.contains(x, y)) {
                        touchMode = 9;
                    } else {
                        touchMode = 0;
                    }
                }
                // The start point is stored only when a mode was chosen; mode 0 makes the
                // following moves and the release do nothing.
                if (touchMode > 0) {
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode > 0) {
                    int dx = x - lastX;
                    int dy = y - lastY;

                    // With frameOnly set, only mode 9 can be active, since DOWN never picks a
                    // handle mode then.
                    if (frameOnly) {
                        if (touchMode == 9) {
                            moveFrame(dx, dy);
                        }
                    } else {
                        switch (touchMode) {
                            case 1:
                                // Top-left corner: left is clamped to [bounds.left, right-150] and
                                // top to [bounds.top, bottom-150]. With left 100, right 400 and dx
                                // +200, newX1 is 300, which exceeds 250, so left becomes 250.
                                int newX1 = cropFrame.left + dx;
                                int newY1 = cropFrame.top + dy;

                                // 限制x轴坐标
                                if (newX1 < bounds.left) {
                                    newX1 = bounds.left;
                                } else if (newX1 > cropFrame.right - 150) {
                                    newX1 = cropFrame.right - 150;
                                }

                                // 限制y轴坐标
                                if (newY1 < bounds.top) {
                                    newY1 = bounds.top;
                                } else if (newY1 > cropFrame.bottom - 150) {
                                    newY1 = cropFrame.bottom - 150;
                                }

                                // 应用新生成的矩形位置信息
                                cropFrame.left = newX1;
                                cropFrame.top = newY1;
                                invalidate();
                                break;
                            case 2:
                                // Edge-midpoint modes move one coordinate only; the other axis's
                                // delta is dropped.
                                moveTopEdge(dy);
                                break;
                            case 3:

                                // Top-right corner: right is clamped to [left+150, bounds.right]
                                // and top the same way as in mode 1.
                                int newX3 = cropFrame.right + dx;
                                int newY3 = cropFrame.top + dy;

                                // 限制x轴坐标
                                if (newX3 > bounds.right) {
                                    newX3 = bounds.right;
                                } else if (newX3 < cropFrame.left + 150) {
                                    newX3 = cropFrame.left + 150;
                                }

                                // 限制y轴坐标
                                if (newY3 < bounds.top) {
                                    newY3 = bounds.top;
                                } else if (newY3 > cropFrame.bottom - 150) {
                                    newY3 = cropFrame.bottom - 150;
                                }

                                // 应用新生成的矩形位置信息
                                cropFrame.right = newX3;
                                cropFrame.top = newY3;
                                break;
                            case 4:
                                moveLeftEdge(dx);
                                break;
                            case 5:
                                moveRightEdge(dx);
                                break;
                            case 6:
                                // Bottom-left corner: left as in mode 1, bottom clamped to
                                // [top+150, bounds.bottom].
                                int newX6 = cropFrame.left + dx;
                                int newY6 = cropFrame.bottom + dy;

                                // 限制x轴坐标
                                if (newX6 < bounds.left) {
                                    newX6 = bounds.left;
                                } else if (newX6 > cropFrame.right - 150) {
                                    newX6 = cropFrame.right - 150;
                                }

                                // 限制y轴坐标
                                if (newY6 < cropFrame.top + 150) {
                                    newY6 = cropFrame.top + 150;
                                } else if (newY6 > bounds.bottom) {
                                    newY6 = bounds.bottom;
                                }

                                // 应用新生成的矩形位置信息
                                cropFrame.left = newX6;
                                cropFrame.bottom = newY6;
                                break;
                            case 7:
                                moveBottomEdge(dy);
                                break;
                            case 8:
                                // Bottom-right corner: right as in mode 3, bottom as in mode 6.
                                int newX8 = cropFrame.right + dx;
                                int newY8 = cropFrame.bottom + dy;

                                // 限制x轴坐标
                                if (newX8 > bounds.right) {
                                    newX8 = bounds.right;
                                } else if (newX8 < cropFrame.left + 150) {
                                    newX8 = cropFrame.left + 150;
                                }

                                // 限制y轴坐标
                                if (newY8 < cropFrame.top + 150) {
                                    newY8 = cropFrame.top + 150;
                                } else if (newY8 > bounds.bottom) {
                                    newY8 = bounds.bottom;
                                }

                                // 应用新生成的矩形位置信息
                                cropFrame.right = newX8;
                                cropFrame.bottom = newY8;
                                break;
                            case 9:
                                moveFrame(dx, dy);
                                break;
                        }
                    }

                    // The last point advances even when the frame was clamped, so after pushing an
                    // edge past its limit, reversing direction moves the edge at once rather than
                    // waiting for the finger to return.
                    lastX = x;
                    lastY = y;

                    // The redraw also rebuilds the handles around the moved frame, so a later DOWN
                    // tests the new positions.
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Release or cancel ends the drag; the next gesture must pick a mode again on
                // DOWN.
                if (touchMode > 0) {
                    touchMode = 0;
                }
                break;
        }
        return true;
    }

    /**
     * Keeps top in [bounds.top, bottom-150]; with top 200, bottom 500 and dy +200, 400 exceeds
     * 350, so top becomes 350. It does not redraw; the caller must invalidate.
     */
    public final void moveTopEdge(int dy) {
        int newTop = cropFrame.top + dy;
        if (newTop < bounds.top) {
            newTop = bounds.top;
        } else if (newTop > cropFrame.bottom - 150) {
            newTop = cropFrame.bottom - 150;
        }

        cropFrame.top = newTop;
    }

    /**
     * Keeps left in [bounds.left, right-150], leaving the frame at least 150 px wide; no redraw
     * here.
     */
    public final void moveLeftEdge(int dx) {
        int newLeft = cropFrame.left + dx;
        if (newLeft < bounds.left) {
            newLeft = bounds.left;
        } else if (newLeft > cropFrame.right - 150) {
            newLeft = cropFrame.right - 150;
        }

        cropFrame.left = newLeft;
    }

    /**
     * Keeps right in [left+150, bounds.right]; no redraw here.
     */
    public final void moveRightEdge(int dx) {
        int newRight = cropFrame.right + dx;
        if (newRight > bounds.right) {
            newRight = bounds.right;
        } else if (newRight < cropFrame.left + 150) {
            newRight = cropFrame.left + 150;
        }

        cropFrame.right = newRight;
    }

    /**
     * Keeps bottom in [top+150, bounds.bottom]; the minimum-height check comes before the bounds
     * check, so the minimum height wins if they conflict.
     */
    public final void moveBottomEdge(int dy) {
        int newBottom = cropFrame.bottom + dy;
        if (newBottom < cropFrame.top + 150) {
            newBottom = cropFrame.top + 150;
        } else if (newBottom > bounds.bottom) {
            newBottom = bounds.bottom;
        }

        cropFrame.bottom = newBottom;
    }

    /**
     * Translates the frame without resizing it. When one side would cross bounds, the step is cut
     * so that side lands on the bound and the opposite side moves the same amount. For left 100,
     * right 400, bounds.left 0 and dx -150, left becomes 0 and right 300. Only one side per axis
     * is checked, left and top first.
     */
    public final void moveFrame(int dx, int dy) {
        int newLeft = cropFrame.left + dx;
        int newTop = cropFrame.top + dy;
        int newRight = cropFrame.right + dx;
        int newBottom = cropFrame.bottom + dy;

        // 限制x轴坐标
        if (newLeft < bounds.left) {
            newLeft = bounds.left;
            newRight = cropFrame.right + (newLeft - cropFrame.left);
        } else if (newRight > bounds.right) {
            newRight = bounds.right;
            newLeft = cropFrame.left + (newRight - cropFrame.right);
        }

        // 限制y轴坐标
        if (newTop < bounds.top) {
            newTop = bounds.top;
            newBottom = cropFrame.bottom + (newTop - cropFrame.top);
        } else if (newBottom > bounds.bottom) {
            newBottom = bounds.bottom;
            newTop = cropFrame.top + (newBottom - cropFrame.bottom);
        }

        // 应用新生成的矩形位置信息
        cropFrame.left = newLeft;
        cropFrame.top = newTop;
        cropFrame.bottom = newBottom;
        cropFrame.right = newRight;
    }

    /**
     * Stores the given bitmap, bounds and crop frame by reference without copying them, then
     * schedules a draw; the handles, and with them touch editing, appear only after that draw
     * runs.
     */
    public void setBgPhoto(boolean frameOnly, Activity activity, Bitmap bm, Rect bounds, Rect cropFrame) {
        this.frameOnly = frameOnly;
        // 把图片和View接起来
        bitmap = bm;
        this.bounds = bounds;
        this.cropFrame = cropFrame;
        invalidate();
    }
}
