/*
 * Scales one value's sweep by progress / maxProgress and returns that arc from the value's start
 * angle, so at 0.5 a 108 degree value shows 54 degrees; a sweep of zero or less gives an empty
 * path.
 */
package com.lornezo.store.widget.progressView;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Grows every value from its own start angle by the same share of its arc.
 */
class OverdrawValueRenderer implements Renderer {
    private final RectF drawingArea;
    private final FitChartValue value;

    OverdrawValueRenderer(RectF drawingArea, FitChartValue value) {
        this.drawingArea = drawingArea;
        this.value = value;
    }

    @Override
    public Path buildPath(float progress, float maxProgress) {
        float sweep = value.getSweepAngle() * (progress / maxProgress);
        Path path = new Path();
        if (sweep > 0) {
            path.addArc(drawingArea, value.getStartAngle(), sweep);
        }
        return path;
    }
}
