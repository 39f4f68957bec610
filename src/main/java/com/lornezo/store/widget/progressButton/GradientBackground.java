/*
 * Wraps a GradientDrawable and stores its stroke width and color, because each setter reapplies
 * both values to the drawable. ProgressButtonAnimator's "strokeColor" animation works through the
 * setStrokeColor/getStrokeColor pair.
 */
package com.lornezo.store.widget.progressButton;

import android.graphics.drawable.GradientDrawable;

public class GradientBackground {
    private GradientDrawable drawable;
    private int strokeWidth;
    private int strokeColor;

    public GradientBackground(GradientDrawable drawable) {
        this.drawable = drawable;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        // Both fields start at 0, so setting the color before the width applies width 0 until
        // setStrokeWidth runs.
        drawable.setStroke(strokeWidth, getStrokeColor());
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        drawable.setStroke(getStrokeWidth(), strokeColor);
    }

    public GradientDrawable getDrawable() {
        return drawable;
    }
}
