/*
 * Draws a determinate progress arc that starts at the top (-90 degrees) and runs clockwise by
 * sweepAngle, stroked inside a square of size pixels. The arc rectangle is built at the origin and
 * the path is moved to the drawable's bounds on each draw, so only the bounds' top-left corner
 * affects placement.
 */
package com.lornezo.store.widget.progressButton;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

class ProgressArcDrawable extends Drawable {

    private RectF arcBounds;
    private int size;
    private int strokeWidth;
    private int color;
    private float startAngle;
    private float sweepAngle;

    private Paint paint;
    private Path path;

    public ProgressArcDrawable(int size, int strokeWidth, int color) {
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.color = color;

        this.startAngle = -90f;
        this.sweepAngle = 0f;
    }


    /**
     * Does not request a redraw, so the caller must invalidate after changing it.
     */
    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public int getSize() {
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();

        if (path == null) {
            path = new Path();
        }
        path.reset();
        path.addArc(getArcBounds(), startAngle, sweepAngle);
        path.offset(bounds.left, bounds.top);

        canvas.drawPath(path, getPaint());
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.RGBA_8888;
    }

    private RectF getArcBounds() {
        if (arcBounds == null) {
            // Integer division drops half a pixel for odd strokes: stroke 5 gives an inset of 2,
            // so size 40 yields 2..38. The rectangle is cached on first draw.
            int half = strokeWidth / 2;
            arcBounds = new RectF(half, half, getSize() - half, getSize() - half);
        }
        return arcBounds;
    }

    private Paint getPaint() {
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(color);
        }
        return paint;
    }
}
