/*
 * setValue replaces the chart's contents with one value that has its own paint. layoutValues turns
 * each value into a start angle and a sweep measured from the top of the ring. onDraw rotates the
 * canvas by the spin angle, draws the grey back ring, lays the values out again so later min or
 * max changes show, and asks a renderer for each value's arc at the current animationSeek. Two
 * animators feed it: the spin animator writes rotation, and the reveal animator drives
 * animationSeek from 0 to 1 through setAnimationSeek. Both are stopped when the view is detached.
 */
package com.lornezo.store.widget.progressView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 环形进度图：按 minValue..maxValue 画出数值圆环，animationSeek 决定画出的比例，
 * startProgress/stopProgress 让圆环旋转（加载中）或停止。
 */
public class FitChart extends View {

    /**
     * In Android's arc angles 0 is at three o'clock and angles grow clockwise, so -90 is the top.
     * LinearValueRenderer uses the same start.
     */
    static final float START_ANGLE = -90f;
    private static final float STROKE_DP = 3f;
    private static final long SPIN_DURATION = 1000;
    private static final long REVEAL_DURATION = 1000;
    private static final int BACK_STROKE_COLOR = 0xFFE6E6E6;
    private static final int VALUE_STROKE_COLOR = 0xFFFFA800;

    private final RectF drawingArea = new RectF();
    private final Paint backStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<FitChartValue> chartValues = new ArrayList<>();
    /**
     * Fixed, so only the overdraw renderer is ever chosen.
     */
    private final AnimationMode animationMode = AnimationMode.OVERDRAW;
    /**
     * The stroke width in pixels. onSizeChanged insets the ring by half of it so the stroke stays
     * inside the square.
     */
    private final float strokeSize;

    private float minValue = 0f;
    private float maxValue = 100f;
    /** Share of the chart that is drawn, 0..1. */
    private float animationSeek = 1f;
    /** Whether a new value is revealed with an animation. */
    private boolean begin = true;
    private float rotation;
    private ValueAnimator spinAnimator;
    private ValueAnimator revealAnimator;

    public FitChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeSize = STROKE_DP * getResources().getDisplayMetrics().density;
        initStrokePaint(backStrokePaint, BACK_STROKE_COLOR);
    }

    private void initStrokePaint(Paint paint, int color) {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeSize);
        paint.setColor(color);
    }

    public void setMinValue(float minValue) {
        // No layout here; onDraw lays the values out again with the new bounds.
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /**
     * false: a new value is drawn at once; true: it is revealed from nothing.
     */
    public void setBegin(boolean begin) {
        this.begin = begin;
    }

    /**
     * Shows a single value, measured between minValue and maxValue.
     */
    public void setValue(float value) {
        // Any earlier value is dropped, so only one is ever shown.
        chartValues.clear();
        FitChartValue chartValue = new FitChartValue(value, VALUE_STROKE_COLOR);
        // Each value gets its own paint, with the same stroke style as the back ring but the value
        // colour.
        Paint paint = new Paint();
        initStrokePaint(paint, VALUE_STROKE_COLOR);
        chartValue.setPaint(paint);
        chartValues.add(chartValue);
        layoutValues();
        // With begin on, every new value restarts the reveal from seek 0.
        if (begin) {
            playReveal();
        } else {
            invalidate();
        }
    }

    /**
     * Draws only this share (0..1) of the chart, e.g. 0.75 leaves a quarter of the ring open.
     */
    public void setAnimationSeek(float seek) {
        // Clamped: 1.3 becomes 1 and -0.2 becomes 0.
        animationSeek = Math.max(0f, Math.min(1f, seek));
        invalidate();
    }

    /**
     * Turns the ring continuously until stopProgress.
     */
    public void startProgress() {
        // Repeated calls while it turns do not stack animators.
        if (spinAnimator != null && spinAnimator.isRunning()) {
            return;
        }
        // One full turn per second, at a constant speed, repeated until cancelled.
        spinAnimator = ValueAnimator.ofFloat(0f, 360f);
        spinAnimator.setDuration(SPIN_DURATION);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        spinAnimator.start();
    }

    public void stopProgress() {
        if (spinAnimator != null) {
            spinAnimator.cancel();
            spinAnimator = null;
        }
        // Resetting rotation puts the ring back where it started instead of leaving it where the
        // spin stopped.
        rotation = 0f;
        invalidate();
    }

    private void playReveal() {
        // A new reveal replaces one still running.
        if (revealAnimator != null) {
            revealAnimator.cancel();
        }
        revealAnimator = ValueAnimator.ofFloat(0f, 1f);
        revealAnimator.setDuration(REVEAL_DURATION);
        // The reveal moves fast at first and slows toward the end.
        revealAnimator.setInterpolator(new DecelerateInterpolator());
        revealAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setAnimationSeek((Float) animation.getAnimatedValue());
            }
        });
        revealAnimator.start();
    }

    /**
     * Places the values one after another from the top, each sweeping its share of the range.
     */
    private void layoutValues() {
        float range = maxValue - minValue;
        float angle = START_ANGLE;
        for (FitChartValue chartValue : chartValues) {
            // Example: min 0, max 100 and value 30 give a share of 0.3 and a sweep of 108,
            // starting at -90, so a next value would start at 18. A value of 150 clamps to 360
            // degrees, a value below min gives 0, and a range of zero or less gives 0 for every
            // value.
            float share = range > 0 ? Math.max(0f, Math.min(chartValue.getValue() - minValue, range)) / range : 0f;
            float sweep = 360f * share;
            chartValue.setStartAngle(angle);
            chartValue.setSweepAngle(sweep);
            angle += sweep;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops both animators so they no longer invalidate a detached view.
        stopProgress();
        if (revealAnimator != null) {
            revealAnimator.cancel();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The side is the smaller of the padded width and height, and the square is centred.
        // Example: w 200, h 100, no padding and a 6 px stroke give a size of 100, left 50, top 0
        // and the area (53, 3, 147, 97).
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2f;
        float inset = strokeSize / 2f;
        drawingArea.set(left + inset, top + inset, left + size - inset, top + size - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Turns the canvas around the ring's centre; restore at the end keeps the rotation to this
        // draw.
        canvas.rotate(rotation, drawingArea.centerX(), drawingArea.centerY());
        canvas.drawArc(drawingArea, 0f, 360f, false, backStrokePaint);
        layoutValues();
        for (FitChartValue chartValue : chartValues) {
            Renderer renderer = RendererFactory.getRenderer(animationMode, chartValue, drawingArea);
            // With maxProgress 1, animationSeek is used directly as the share to draw.
            canvas.drawPath(renderer.buildPath(animationSeek, 1f), chartValue.getPaint());
        }
        canvas.restore();
    }
}
