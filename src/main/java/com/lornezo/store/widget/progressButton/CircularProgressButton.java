/*
 * Turns one integer, progress, into four looks: IDLE, PROGRESS, COMPLETE and ERROR. setProgress
 * picks the target look and starts a ProgressButtonAnimator. The animator moves the background's
 * width, colours and corner radius between the look the button has now and the target look. While
 * a morph runs, the progress is only stored; each morph's end listener sets state and calls
 * setProgress again, so the latest value is applied once the morph ends. onLayout reapplies the
 * progress once the view has a size. onDraw paints the spinner or arc only when the button has
 * settled in PROGRESS. buttonState saves with each applied progress and restores on every drawable
 * state change.
 */
package com.lornezo.store.widget.progressButton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 带进度的按钮：progress 为 0 时是普通按钮；1～99 时收缩成圆形显示进度（不确定模式下转圈）；
 * 100 时展开为完成状态；-1 时展开为错误状态。状态之间的变化带形变动画。
 */
public class CircularProgressButton extends Button {

    public static final int IDLE_STATE_PROGRESS = 0;
    public static final int ERROR_STATE_PROGRESS = -1;
    public static final int SUCCESS_STATE_PROGRESS = 100;

    /**
     * state changes only when a morph ends, so during a morph it still names the look the morph
     * started from.
     */
    private enum State {IDLE, PROGRESS, COMPLETE, ERROR}

    private static final int MORPH_DURATION = 400;
    private static final int COLOR_IDLE = 0xFFFFA800;
    private static final int COLOR_COMPLETE = 0xFF4CAF50;
    private static final int COLOR_ERROR = 0xFFF44336;
    private static final int COLOR_PROGRESS_BACK = Color.WHITE;
    private static final int COLOR_INDICATOR_BACK = 0xFFE0E0E0;

    private final GradientBackground background;
    private final ButtonState buttonState;
    private final float cornerRadius;
    /**
     * Two dp, truncated to whole pixels. onDraw also uses it to inset the progress drawables.
     */
    private final int strokeWidth;
    /**
     * The two progress drawables are created only when onDraw first needs them.
     */
    private IndeterminateDrawable indeterminateDrawable;
    private ProgressArcDrawable progressDrawable;

    private State state = State.IDLE;
    private CharSequence idleText;
    private CharSequence completeText;
    private boolean indeterminateProgressMode;
    /**
     * Set when a morph starts and cleared in its end listener. While it is true, setProgress only
     * stores the value and onDraw draws no progress.
     */
    private boolean morphing;
    private int progress;

    public CircularProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        cornerRadius = 4 * density;
        strokeWidth = (int) (2 * density);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(COLOR_IDLE);
        drawable.setCornerRadius(cornerRadius);
        background = new GradientBackground(drawable);
        background.setStrokeColor(COLOR_IDLE);
        background.setStrokeWidth(strokeWidth);
        setBackgroundDrawable(drawable);
        // Captures the text the superclass constructor applied. It is shown again whenever a morph
        // ends in IDLE or ERROR, and in COMPLETE when no complete text is set.
        idleText = getText();
        buttonState = new ButtonState(this);
    }

    /**
     * Text of the complete state (progress 100); the idle text until set.
     */
    public void setCompleteText(CharSequence completeText) {
        this.completeText = completeText;
        // During a morph, the end listener picks the text instead.
        if (state == State.COMPLETE && !morphing) {
            setText(completeText);
        }
    }

    public int getProgress() {
        return progress;
    }

    /**
     * true: the round state spins; false: it draws an arc for the progress.
     */
    public void setIndeterminateProgressMode(boolean indeterminateProgressMode) {
        this.indeterminateProgressMode = indeterminateProgressMode;
    }

    public void setProgress(int progress) {
        // Stored before the early return, so the onLayout call or a morph's end listener applies
        // it later.
        this.progress = progress;
        // Before the first layout there is no size to morph; onLayout applies the progress.
        if (morphing || getWidth() == 0) {
            return;
        }
        buttonState.saveProgress(this);
        // Mapping: 100 or more gives COMPLETE, 1 to 99 give PROGRESS, -1 gives ERROR, and 0 or any
        // other negative value (for example -5) gives IDLE.
        if (progress >= SUCCESS_STATE_PROGRESS) {
            morphTo(State.COMPLETE, COLOR_COMPLETE);
        } else if (progress > IDLE_STATE_PROGRESS) {
            // Already round, so a new value only needs the arc redrawn.
            if (state == State.PROGRESS) {
                invalidate();
            } else {
                morphToProgress();
            }
        } else if (progress == ERROR_STATE_PROGRESS) {
            morphTo(State.ERROR, COLOR_ERROR);
        } else {
            morphTo(State.IDLE, COLOR_IDLE);
        }
    }

    /**
     * The colour of the look the button has now, used as the start colour of the next morph.
     */
    private int stateColor() {
        switch (state) {
            case COMPLETE:
                return COLOR_COMPLETE;
            case ERROR:
                return COLOR_ERROR;
            case PROGRESS:
                return COLOR_PROGRESS_BACK;
            default:
                return COLOR_IDLE;
        }
    }

    private ProgressButtonAnimator createAnimator(int startWidth, int endWidth) {
        ProgressButtonAnimator animator = new ProgressButtonAnimator(this, background);
        animator.setDuration(MORPH_DURATION);
        animator.setStartWidth(startWidth);
        animator.setEndWidth(endWidth);
        animator.setPadding(0);
        return animator;
    }

    /**
     * Shrinks the button into a ring that shows the progress.
     */
    private void morphToProgress() {
        morphing = true;
        // The text goes and taps are ignored until a morph back to full width ends.
        setText(null);
        setClickable(false);
        // The width shrinks to the height, and the end radius of half the height turns that square
        // into a circle.
        ProgressButtonAnimator animator = createAnimator(getWidth(), getHeight());
        animator.setStartColor(stateColor());
        animator.setEndColor(COLOR_PROGRESS_BACK);
        animator.setStartStrokeColor(stateColor());
        animator.setEndStrokeColor(COLOR_INDICATOR_BACK);
        animator.setStartRadius(cornerRadius);
        animator.setEndRadius(getHeight() / 2f);
        animator.setEndListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                morphing = false;
                state = State.PROGRESS;
                invalidate();
                // A progress set while morphing is applied now.
                setProgress(progress);
            }
        });
        animator.startAnimation();
    }

    /**
     * Back to a full-width button in the colour of the target state.
     */
    private void morphTo(final State target, int color) {
        // No morph when the look is already the target. This is also what stops the setProgress
        // call in the end listener from starting again.
        if (state == target) {
            return;
        }
        morphing = true;
        // From the ring, the morph starts at the height as its width, with the grey indicator
        // stroke and a round corner.
        boolean fromProgress = state == State.PROGRESS;
        if (indeterminateDrawable != null) {
            // Stops the spinner so it does not run on under the growing button.
            indeterminateDrawable.stop();
        }
        ProgressButtonAnimator animator = createAnimator(fromProgress ? getHeight() : getWidth(), getWidth());
        animator.setStartColor(stateColor());
        animator.setEndColor(color);
        animator.setStartStrokeColor(fromProgress ? COLOR_INDICATOR_BACK : stateColor());
        animator.setEndStrokeColor(color);
        animator.setStartRadius(fromProgress ? getHeight() / 2f : cornerRadius);
        animator.setEndRadius(cornerRadius);
        animator.setEndListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                morphing = false;
                state = target;
                // The complete text is used only for COMPLETE and only once it has been set. ERROR
                // shows the idle text.
                setText(target == State.COMPLETE && completeText != null ? completeText : idleText);
                setClickable(true);
                // Applies a progress that arrived during the morph. An unchanged value returns at
                // the check on state above.
                setProgress(progress);
            }
        });
        animator.startAnimation();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The first layout with a real width morphs to a progress that was set before the view had
        // a size.
        if (changed) {
            setProgress(progress);
        }
    }

    @Override
    protected void drawableStateChanged() {
        // The field is assigned last in the constructor, and the superclass constructor can call
        // this method before that.
        if (buttonState != null) {
            buttonState.restore(this);
        }
        super.drawableStateChanged();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Together with setCallback(this), this lets the spinner's own invalidations redraw the
        // button.
        return who == indeterminateDrawable || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn over the background until the shrink into the ring has ended.
        if (state != State.PROGRESS || morphing) {
            return;
        }
        // Example: a height of 96 px with a 4 px stroke gives a size of 88. With a width of 300
        // the square starts at left 106 and top 4.
        int size = getHeight() - 2 * strokeWidth;
        int left = (getWidth() - size) / 2;
        if (indeterminateProgressMode) {
            if (indeterminateDrawable == null) {
                indeterminateDrawable = new IndeterminateDrawable(COLOR_IDLE, strokeWidth);
                indeterminateDrawable.setCallback(this);
            }
            indeterminateDrawable.setBounds(left, strokeWidth, left + size, strokeWidth + size);
            indeterminateDrawable.start();
            indeterminateDrawable.draw(canvas);
        } else {
            // Rebuilt when missing or when the height gives a new size.
            if (progressDrawable == null || progressDrawable.getSize() != size) {
                progressDrawable = new ProgressArcDrawable(size, strokeWidth, COLOR_IDLE);
            }
            progressDrawable.setBounds(left, strokeWidth, left + size, strokeWidth + size);
            // 360 × progress / 100: a progress of 25 sweeps 90 degrees.
            progressDrawable.setSweepAngle(360f * progress / SUCCESS_STATE_PROGRESS);
            progressDrawable.draw(canvas);
        }
    }
}
