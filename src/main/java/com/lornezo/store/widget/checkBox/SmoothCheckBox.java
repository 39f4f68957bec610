/*
 * Draws a grey ring and, as the shared field fraction runs from 0 to 1, a filled disc that grows
 * from the centre and a white tick that fades in. Every state change goes through
 * setChecked(checked, animate, notify), which either animates fraction toward 0 or 1 or sets it at
 * once, and then redraws. Taps reach it through toggle, so they always animate; the Checkable
 * setter never does. The change listener is told first, inside setChecked, and the tap listener is
 * told after the toggle finishes.
 */
package com.lornezo.store.widget.checkBox;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * 圆形复选框：选中时填充颜色并画出对勾，可带过渡动画
 */
public class SmoothCheckBox extends View implements Checkable {

    /**
     * Length in milliseconds of the change between the two looks.
     */
    private static final int ANIM_DURATION = 200;
    /**
     * Size used when the parent leaves it open; onMeasure turns it into pixels.
     */
    private static final int DEFAULT_SIZE_DP = 20;
    private static final int COLOR_CHECKED = 0xFFFFA800;
    private static final int COLOR_UNCHECKED_STROKE = 0xFFDFDFDF;

    /**
     * Told of every change of the checked state, unless setChecked is told not to notify.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    /**
     * Told only when a tap on the box changes it.
     */
    public interface OnClickedCheckedChangeListener {
        void onClickedCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();

    private boolean checked;
    /** 0 = unchecked look, 1 = checked look */
    private float fraction;
    private ValueAnimator animator;

    private OnCheckedChangeListener listener;
    private OnClickedCheckedChangeListener clickedListener;

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(COLOR_CHECKED);
        strokePaint.setStyle(Paint.Style.STROKE);
        // One dp wide. onDraw also takes this width off the radius so the ring stays inside the
        // view.
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(COLOR_UNCHECKED_STROKE);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeWidth(2 * density);
        tickPaint.setColor(Color.WHITE);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle animates and tells the change listener, so the tap listener below always
                // runs after it and sees the new state.
                toggle();
                if (clickedListener != null) {
                    clickedListener.onClickedCheckedChanged(SmoothCheckBox.this, checked);
                }
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setonClickedCheckedChangeListener(OnClickedCheckedChangeListener listener) {
        this.clickedListener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked, true);
    }

    @Override
    public void setChecked(boolean checked) {
        // The plain Checkable setter switches at once but still notifies.
        setChecked(checked, false);
    }

    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked, animate, true);
    }

    /**
     * @param animate  fade between the two looks instead of switching at once
     * @param notify   tell the OnCheckedChangeListener when the state changes
     */
    public void setChecked(boolean checked, boolean animate, boolean notify) {
        // Compared before the assignment. Setting the same state again neither notifies nor
        // animates, but it still snaps fraction to that state's end value.
        boolean changed = this.checked != checked;
        this.checked = checked;
        if (animator != null) {
            // Stops an earlier animation so two animators never write fraction at the same time.
            animator.cancel();
        }
        float target = checked ? 1f : 0f;
        if (animate && changed) {
            // Starts from the current fraction, so reversing halfway continues from there (for
            // example 0.4 back to 0) instead of jumping to the far end.
            animator = ValueAnimator.ofFloat(fraction, target);
            animator.setDuration(ANIM_DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    fraction = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            fraction = target;
            invalidate();
        }
        // Fires at once, before any animation has finished.
        if (changed && notify && listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 20 dp at density 3 is 60 px. resolveSize keeps this unless the spec is EXACTLY, or is
        // AT_MOST with a smaller limit.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: a 60 px view at density 3 has a 3 px stroke, so cx is 30 and the radius is 27.
        float radius = Math.min(cx, cy) - strokePaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, strokePaint);
        // At fraction 0 only the ring is drawn.
        if (fraction > 0f) {
            canvas.drawCircle(cx, cy, radius * fraction, fillPaint);
            tickPath.reset();
            // The tick points scale with the radius. At radius 27 they are (cx-12.15, cy),
            // (cx-2.7, cy+9.45) and (cx+12.15, cy-8.1).
            tickPath.moveTo(cx - radius * 0.45f, cy);
            tickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            tickPath.lineTo(cx + radius * 0.45f, cy - radius * 0.3f);
            // The tick's opacity follows fraction: 0.5 gives alpha 127.
            tickPaint.setAlpha((int) (255 * fraction));
            canvas.drawPath(tickPath, tickPaint);
        }
    }
}
