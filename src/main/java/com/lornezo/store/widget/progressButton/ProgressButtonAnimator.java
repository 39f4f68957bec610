/*
 * Animates a button's GradientDrawable between two shapes over one duration, with width, fill
 * color, corner radius and stroke color playing together in one AnimatorSet. Callers set each
 * start and end value through the setters, then call startAnimation; any value left unset,
 * including duration, stays 0. The width animation's listener sets the drawable's bounds centered
 * in the wider of the two widths, with an inset that follows padding. The end listener is told
 * when the set finishes.
 */
package com.lornezo.store.widget.progressButton;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * 进度按钮动画实现类
 */
class ProgressButtonAnimator {

    public static final int STATE_LOADING = 1;
    public static final int STATE_IDLE = 1;
    /**
     * Only its height is read, on every width frame, to size the drawable vertically.
     */
    private TextView textView;
    private com.lornezo.store.widget.progressButton.GradientBackground background;
    private int duration;

    private int startWidth;
    private int endWidth;
    private int startStrokeColor;
    private int endStrokeColor;
    private int startColor;
    private int endColor;
    private float startRadius;
    private float endRadius;
    private float padding;

    private AnimationEndListener endListener;

    public ProgressButtonAnimator(TextView textView, com.lornezo.store.widget.progressButton.GradientBackground background) {
        this.textView = textView;
        this.background = background;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 设置动画结束监听器
     *
     * @param endListener 监听对象。
     */
    public void setEndListener(AnimationEndListener endListener) {
        this.endListener = endListener;
    }

    /**
     * 设置动画的开始宽度。
     *
     * @param startWidth 动画开始宽度。
     */
    public void setStartWidth(int startWidth) {
        this.startWidth = startWidth;
    }

    /**
     * 设置动画的结束宽度。
     *
     * @param endWidth 动画的结束宽度大小。
     */
    public void setEndWidth(int endWidth) {
        this.endWidth = endWidth;
    }

    /**
     * 设置动画的开始背景颜色。
     *
     * @param startColor 动画开始的背景颜色。
     */
    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    /**
     * 设置动画的结束背景颜色。
     *
     * @param endColor 动画结束时的背景颜色。
     */
    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    /**
     * 设置动画的开始笔画颜色。
     *
     * @param startStrokeColor 动画的开始笔画颜色。
     */
    public void setStartStrokeColor(int startStrokeColor) {
        this.startStrokeColor = startStrokeColor;
    }


    /**
     * 设置动画的结束描边颜色。
     *
     * @param endStrokeColor 动画结束时的描边颜色。
     */
    public void setEndStrokeColor(int endStrokeColor) {
        this.endStrokeColor = endStrokeColor;
    }

    /**
     * 设置动画的初始半径。
     *
     * @param startRadius 动画的初始半径。
     */
    public void setStartRadius(float startRadius) {
        this.startRadius = startRadius;
    }

    /**
     * 设置动画的结束半径。
     *
     * @param endRadius 动画结束时的半径。
     */
    public void setEndRadius(float endRadius) {
        this.endRadius = endRadius;
    }

    /**
     * 设置动画之间的填充。
     *
     * @param padding 在边角之间填充。
     */
    public void setPadding(final float padding) {
        this.padding = padding;
    }

    /**
     * Each call builds a fresh animator set from the current field values.
     */
    public void startAnimation() {
        ValueAnimator widthAnimation = ValueAnimator.ofInt(new int[]{startWidth, endWidth});
        final GradientDrawable gradientDrawable = background.getDrawable();
        widthAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // When shrinking, the shape is centered in startWidth. Example: 200 to 50 at value
                // 100 gives left 50 and right 150, a 100-pixel shape centered in 200.
                Integer value = (Integer) animation.getAnimatedValue();
                int left;
                int right;
                int inset;

                if (startWidth > endWidth) {
                    left = (startWidth - value) / 2;
                    right = startWidth - left;
                    // When shrinking, inset is padding times animation.getAnimatedFraction(); when widening it is
                    // padding minus that amount. It is applied on all four sides.
                    inset = (int) (padding * animation.getAnimatedFraction());
                } else {
                    // When widening, the shape is centered in endWidth. Example: 50 to 200 at
                    // value 100 also gives left 50 and right 150.
                    left = (endWidth - value) / 2;
                    right = endWidth - left;
                    inset = (int) (padding - (padding * animation.getAnimatedFraction()));
                }

                // Example: shrinking with padding 10 at fraction 0.5 gives inset 5, so the bounds
                // become left+5, 5, right-5 and height-5.
                gradientDrawable.setBounds(left + inset,
                        inset,
                        right - inset,
                        textView.getHeight() - inset);
            }
        });

        // The animator calls GradientDrawable.setColor by name. ArgbEvaluator blends each color
        // channel separately instead of interpolating the packed int, which would pass through
        // unrelated colors.
        ObjectAnimator backgroundAnimation = ObjectAnimator.ofInt(gradientDrawable,
                "color",
                new int[]{startColor, endColor});
        backgroundAnimation.setEvaluator(new ArgbEvaluator());

        // "cornerRadius" resolves to GradientDrawable.setCornerRadius, which rounds every corner
        // alike.
        ObjectAnimator cornerAnimation = ObjectAnimator.ofFloat(gradientDrawable,
                "cornerRadius",
                new float[]{startRadius, endRadius});

        // Targets the GradientBackground wrapper rather than the drawable, so setStrokeColor
        // reapplies the stored stroke width with each new color.
        ObjectAnimator strokeColorAnimation = ObjectAnimator.ofInt(background,
                "strokeColor",
                new int[]{startStrokeColor, endStrokeColor});
        strokeColorAnimation.setEvaluator(new ArgbEvaluator());

        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration overrides each child's, so all four animations start and end
        // together.
        animatorSet.setDuration(duration);
        animatorSet.playTogether(widthAnimation, backgroundAnimation, strokeColorAnimation, cornerAnimation);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) {
                    endListener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }
}
