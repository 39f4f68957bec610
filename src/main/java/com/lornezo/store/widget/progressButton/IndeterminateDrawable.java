/*
 * Draws an endlessly spinning arc whose length grows and shrinks. The rotation animator drives
 * angle toward 360 every 2000 ms. The sweep animator drives sweepAngle toward 300 every 600 ms and
 * flips between growing and shrinking on each repeat. draw combines angle, startAngle and
 * sweepAngle into one arc, and start and stop do nothing when already in that state.
 */
package com.lornezo.store.widget.progressButton;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.util.Property;

class IndeterminateDrawable extends Drawable implements Animatable {
    /**
     * While sweepAngle stays within 0 to 300, the arc spans between 30 and 330 degrees, so a gap
     * of at least 30 degrees always remains.
     */
    public static final int ARC_GAP = 30;

    /**
     * 旋转周期
     */
    private static final int ROTATION_DURATION = 2000;
    /**
     * 扫描周期
     */
    private static final int SWEEP_DURATION = 600;

    private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    private static final Interpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    private final RectF arcBounds = new RectF();

    private ObjectAnimator sweepAnimator;
    private ObjectAnimator rotateAnimator;

    /**
     * Lets the ObjectAnimator read and write angle directly; each write redraws through setAngle.
     */
    private Property<IndeterminateDrawable, Float> angleProperty = new Property<IndeterminateDrawable, Float>(Float.class, "angle") {
        @Override
        public Float get(IndeterminateDrawable object) {
            return object.getAngle();
        }

        @Override
        public void set(IndeterminateDrawable object, Float value) {
            object.setAngle(value);
        }
    };

    private Property<IndeterminateDrawable, Float> arcProperty = new Property<IndeterminateDrawable, Float>(Float.class, "arc") {
        @Override
        public Float get(IndeterminateDrawable object) {
            return object.getSweepAngle();
        }

        @Override
        public void set(IndeterminateDrawable object, Float value) {
            object.setSweepAngle(value);
        }
    };

    private float startAngle;
    private float sweepAngle;

    private boolean running;

    /**
     * Starts false, so the first 600 ms sweep draws the shrinking form until the first repeat
     * turns it true.
     */
    private boolean isGrowing;
    private Paint paint;
    private float strokeWidth;

    /**
     * 动画旋转的值
     */
    private float angle;


    public IndeterminateDrawable(int color, float strokeWidth) {
        this.strokeWidth = strokeWidth;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);

        initAnimators();
    }

    @Override
    public void draw(Canvas canvas) {
        // When growing, the tail stays at angle minus startAngle and the head extends. When
        // shrinking, the head stays 330 degrees past that tail and the tail advances by
        // sweepAngle. Example with angle 0, startAngle 0 and sweepAngle 300: growing draws 330
        // degrees from 0, and shrinking draws 30 degrees from 300.
        float startAngle = angle - this.startAngle;
        float sweepAngle;

        if (isGrowing) {
            sweepAngle = this.sweepAngle + ARC_GAP;
        } else {
            startAngle = startAngle + this.sweepAngle;
            sweepAngle = 360 - this.sweepAngle - ARC_GAP;
        }
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
    }

    /**
     * 设置画笔透明度
     */
    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    /**
     * 设置画笔滤镜
     */
    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
          return PixelFormat.TRANSPARENT;
    }

    private void advanceCycle() {
        isGrowing = !isGrowing;

        // The 60-degree shift equals 360 minus the 300-degree sweep target. So the tail where
        // shrinking ended (angle - startAngle + 300) is the same point where growing begins (angle
        // - startAngle - 60), and the arc does not jump. Example: 330 becomes 30.
        if (isGrowing) {
            //每次开始增长时，将起始角度偏移60度
            startAngle = (startAngle + 360 / 6) % 360;
        }

    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Each side is inset by half the stroke plus half a pixel so the stroked arc stays inside
        // the bounds. Example: bounds 0..100 with stroke 10 give 5.5..94.5.
        arcBounds.left = bounds.left + strokeWidth / 2f + .5f;
        arcBounds.right = bounds.right - strokeWidth / 2f - .5f;
        arcBounds.top = bounds.top + strokeWidth / 2f + .5f;
        arcBounds.bottom = bounds.bottom - strokeWidth / 2f - .5f;
    }

    private void initAnimators() {
        rotateAnimator = ObjectAnimator.ofFloat(this, angleProperty, new float[]{360f});
        rotateAnimator.setInterpolator(LINEAR_INTERPOLATOR);
        //旋转周期
        rotateAnimator.setDuration(ROTATION_DURATION);
        //无限循环
        rotateAnimator.setRepeatMode(1);
        rotateAnimator.setRepeatCount(-1);


        sweepAnimator = ObjectAnimator.ofFloat(this, arcProperty, new float[]{300f});
        sweepAnimator.setInterpolator(DECELERATE_INTERPOLATOR);
        //动画时长
        sweepAnimator.setDuration(SWEEP_DURATION);
        // Repeat mode 1 is RESTART, so each cycle of both animators begins again from its start
        // value instead of reversing.
        sweepAnimator.setRepeatMode(1);
        sweepAnimator.setRepeatCount(-1);
        sweepAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            // 切换弧线的增长状态
            @Override
            public void onAnimationRepeat(Animator animation) {
                // This is the only place the growing flag flips, so the phase changes once per
                // sweep cycle.
                advanceCycle();
            }
        });

    }

    @Override
    public void start() {
        if (isRunning()) {
            return;
        }
        running = true;
        rotateAnimator.start();
        sweepAnimator.start();
        // Asks the host to redraw once; later frames come from setAngle and setSweepAngle on each
        // animator update.
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (!isRunning()) {
            return;
        }
        running = false;
        rotateAnimator.cancel();
        sweepAnimator.cancel();
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    ///////////////////////////////////////////////////////
    public void setAngle(float angle) {
        this.angle = angle;
        invalidateSelf();
    }

    public float getAngle() {
        return angle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
        invalidateSelf();
    }

    public float getSweepAngle() {
        return sweepAngle;
    }
}
