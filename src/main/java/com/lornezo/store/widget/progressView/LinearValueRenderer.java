/*
 * Builds one value's arc as far as a sweep from the chart's top, covering the given share of the
 * circle, has reached, and gives an empty path while that sweep falls short of the value's start.
 */
package com.lornezo.store.widget.progressView;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Reveals the circle from the chart's start angle: a value shows only the part of its arc that
 * the revealed angle has reached.
 */
class LinearValueRenderer implements Renderer {
    private final RectF drawingArea;
    private final FitChartValue value;

    LinearValueRenderer(RectF drawingArea, FitChartValue value) {
        this.drawingArea = drawingArea;
        this.value = value;
    }

    @Override
    public Path buildPath(float progress, float maxProgress) {
        float revealedEnd = FitChart.START_ANGLE + 360f * (progress / maxProgress);
        // Example: at progress 0.5 the revealed end is 90. A value starting at 18 with a sweep of
        // 108 shows min(108, 72) = 72 degrees.
        float sweep = Math.min(value.getSweepAngle(), revealedEnd - value.getStartAngle());
        Path path = new Path();
        if (sweep > 0) {
            path.addArc(drawingArea, value.getStartAngle(), sweep);
        }
        return path;
    }
}
