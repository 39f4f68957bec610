/*
 * Holds one chart segment: a value and colour fixed at construction, plus a Paint and start and
 * sweep angles that package code assigns later.
 */
package com.lornezo.store.widget.progressView;

import android.graphics.Paint;

public class FitChartValue {
    private final float value;
    private final int color;
    private Paint paint;
    private float startAngle;
    private float sweepAngle;

    float getValue() {
        return value;
    }

    int getColor() {
        return color;
    }

    /**
     * Mutates the passed Paint itself, so one Paint shared by several values keeps the last
     * caller's colour; getPaint returns null until this runs.
     */
    void setPaint(final Paint paint) {
        this.paint = paint;
        this.paint.setColor(color);
    }

    void setStartAngle(final float startAngle) {
        this.startAngle = startAngle;
    }

    void setSweepAngle(final float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    float getStartAngle() {
        return startAngle;
    }

    float getSweepAngle() {
        return sweepAngle;
    }

    Paint getPaint() {
        return paint;
    }

    public FitChartValue(final float value, final int color) {
        this.value = value;
        this.color = color;
    }
}
