// Stand-in for PtrFrameLayout of ultra-ptr's load-more fork (replaces the served 1.0.11 class, which has no footer
// and no mode): a layout of a header above, the content, and a footer below. Pulling the content down past the
// refresh offset and letting go refreshes (PtrHandler.onRefreshBegin); in Mode.BOTH, pulling it up past the
// footer's offset loads more (PtrHandler2.onLoadMoreBegin). refreshComplete ends either and slides back. The UI
// handlers are told each step; the header view hears only of refreshes and the footer view only of loads.
package in.srain.cube.views.ptr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

import java.util.ArrayList;
import java.util.List;

public class PtrFrameLayout extends FrameLayout {

    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    /** What a pull may do: refresh only, or refresh and load more. */
    public enum Mode {
        REFRESH,
        BOTH
    }

    private static final float RESISTANCE = 1.7f;
    private static final int DOWN = 1;
    private static final int UP = -1;

    private final List<PtrUIHandler> uiHandlers = new ArrayList<>();
    private final PtrIndicator indicator = new PtrIndicator();
    private final int touchSlop;
    private View headerView;
    private View footerView;
    private View content;
    private PtrHandler ptrHandler;
    private Mode mode = Mode.REFRESH;
    private boolean pullToRefresh;
    private boolean disableWhenHorizontalMove;
    private int durationToClose = 200;
    private int durationToCloseHeader = 1000;

    private byte status = PTR_STATUS_INIT;
    private int direction;
    private int offset;
    private ValueAnimator scroller;
    private boolean underTouch;
    private boolean horizontalMove;
    private boolean cancelSent;
    private float downX;
    private float downY;
    private float lastY;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Only pull-to-refresh and the two close durations are read here. Ultra-ptr also reads the
        // header and content ids, the resistance and the refresh ratio from the layout; in this
        // class the resistance is fixed and the ratio is left at the indicator's default.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.PtrFrameLayout, 0, 0);
        pullToRefresh = arr.getBoolean(R.styleable.PtrFrameLayout_ptr_pull_to_fresh, false);
        durationToClose = arr.getInt(R.styleable.PtrFrameLayout_ptr_duration_to_close, durationToClose);
        durationToCloseHeader = arr.getInt(R.styleable.PtrFrameLayout_ptr_duration_to_close_header, durationToCloseHeader);
        arr.recycle();
    }

    public void setHeaderView(View header) {
        headerView = replaceEdge(headerView, header);
    }

    public void setFooterView(View footer) {
        footerView = replaceEdge(footerView, footer);
    }

    private View replaceEdge(View old, View edge) {
        if (old != null) {
            removeView(old);
        }
        if (edge.getLayoutParams() == null) {
            edge.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        addView(edge);
        return edge;
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        if (!uiHandlers.contains(handler)) {
            uiHandlers.add(handler);
        }
    }

    public void setPtrHandler(PtrHandler handler) {
        ptrHandler = handler;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setDurationToCloseHeader(int duration) {
        durationToCloseHeader = duration;
    }

    /** A move more sideways than up or down is left to the content (e.g. a pager) and starts no pull. */
    public void disableWhenHorizontalMove(boolean disable) {
        disableWhenHorizontalMove = disable;
    }

    /** True when a pull starts its refresh or load as it passes the offset, without waiting for release. */
    public boolean isPullToRefresh() {
        return pullToRefresh;
    }

    /** How far the header (or footer) must be pulled to refresh (or load). */
    public int getOffsetToRefresh() {
        return indicator.getOffsetToRefresh();
    }

    /** True while a refresh or a load runs. */
    public boolean isRefreshing() {
        return status == PTR_STATUS_LOADING;
    }

    /** Refreshes as if the user had pulled the header down. */
    public void autoRefresh() {
        if (status != PTR_STATUS_INIT || ptrHandler == null) {
            return;
        }
        direction = DOWN;
        indicator.setHeaderHeight(edgeHeight());
        status = PTR_STATUS_PREPARE;
        for (PtrUIHandler handler : handlersForDirection()) {
            handler.onUIRefreshPrepare(this);
        }
        begin();
    }

    /** Ends the refresh or load that runs: the handlers are told, and the header or footer slides away. */
    public void refreshComplete() {
        if (status != PTR_STATUS_LOADING) {
            return;
        }
        status = PTR_STATUS_COMPLETE;
        for (PtrUIHandler handler : handlersForDirection()) {
            handler.onUIRefreshComplete(this, direction == DOWN);
        }
        slideTo(0, durationToCloseHeader);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
    }

    /**
     * Ultra-ptr 1.0.11, given two children and no ids, takes one of them as the header and the
     * other as the content. Here a header comes only from setHeaderView, and the first child that
     * is not the header or the footer becomes the content, even if it was meant as a header.
     */
    private void findContent() {
        for (int i = 0; i < getChildCount() && content == null; i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                content = child;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (content == null) {
            findContent();
        }
        int height = bottom - top;
        if (headerView != null) {
            headerView.layout(headerView.getLeft(), -headerView.getMeasuredHeight(), headerView.getRight(), 0);
        }
        if (footerView != null) {
            footerView.layout(footerView.getLeft(), height, footerView.getRight(), height + footerView.getMeasuredHeight());
        }
        applyOffset();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!isEnabled() || content == null || ptrHandler == null) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                underTouch = true;
                horizontalMove = false;
                cancelSent = false;
                downX = event.getX();
                downY = event.getY();
                lastY = downY;
                super.dispatchTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                if (status == PTR_STATUS_LOADING || status == PTR_STATUS_COMPLETE || isScrolling()) {
                    return super.dispatchTouchEvent(event);
                }
                if (disableWhenHorizontalMove && offset == 0 && !horizontalMove) {
                    float dx = Math.abs(event.getX() - downX);
                    horizontalMove = dx > touchSlop && dx > Math.abs(event.getY() - downY);
                }
                if (horizontalMove) {
                    return super.dispatchTouchEvent(event);
                }
                if (offset == 0 && !startPull(dy)) {
                    return super.dispatchTouchEvent(event);
                }
                moveTo(offset + Math.round(dy / RESISTANCE));
                if (!cancelSent) {
                    cancelSent = true;
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                underTouch = false;
                if (offset != 0 && status == PTR_STATUS_PREPARE) {
                    release();
                }
                if (cancelSent) {
                    return true;
                }
                return super.dispatchTouchEvent(event);
            default:
                return super.dispatchTouchEvent(event);
        }
    }

    /** Whether a first move of dy may start a pull down (refresh) or, in Mode.BOTH, a pull up (load more). */
    private boolean startPull(float dy) {
        if (dy > 0 && headerView != null && ptrHandler.checkCanDoRefresh(this, content, headerView)) {
            direction = DOWN;
        } else if (dy < 0 && mode == Mode.BOTH && footerView != null && ptrHandler instanceof PtrHandler2
                && ((PtrHandler2) ptrHandler).checkCanDoLoadMore(this, content, footerView)) {
            direction = UP;
        } else {
            return false;
        }
        indicator.setHeaderHeight(edgeHeight());
        return true;
    }

    private void moveTo(int newOffset) {
        newOffset = direction == DOWN ? Math.max(0, newOffset) : Math.min(0, newOffset);
        if (newOffset == offset) {
            return;
        }
        if (offset == 0 && status == PTR_STATUS_INIT) {
            status = PTR_STATUS_PREPARE;
            for (PtrUIHandler handler : handlersForDirection()) {
                handler.onUIRefreshPrepare(this);
            }
        }
        offset = newOffset;
        applyOffset();
        indicator.setCurrentPos(Math.abs(offset));
        for (PtrUIHandler handler : handlersForDirection()) {
            handler.onUIPositionChange(this, underTouch, status, indicator);
        }
        if (underTouch && pullToRefresh && status == PTR_STATUS_PREPARE && indicator.isOverOffsetToRefresh()) {
            begin();
        }
        if (offset == 0 && status != PTR_STATUS_LOADING) {
            reset();
        }
    }

    private void release() {
        if (indicator.isOverOffsetToRefresh()) {
            begin();
        } else {
            slideTo(0, durationToClose);
        }
    }

    /** Starts the refresh or load of the current direction, keeping the header or footer in sight. */
    private void begin() {
        status = PTR_STATUS_LOADING;
        for (PtrUIHandler handler : handlersForDirection()) {
            handler.onUIRefreshBegin(this);
        }
        slideTo(direction * edgeHeight(), durationToClose);
        if (direction == DOWN) {
            ptrHandler.onRefreshBegin(this);
        } else {
            ((PtrHandler2) ptrHandler).onLoadMoreBegin(this);
        }
    }

    private void reset() {
        status = PTR_STATUS_INIT;
        for (PtrUIHandler handler : handlersForDirection()) {
            handler.onUIReset(this);
        }
        direction = 0;
    }

    private void slideTo(int target, int duration) {
        if (scroller != null) {
            scroller.cancel();
        }
        if (target == offset) {
            if (target == 0 && status != PTR_STATUS_LOADING) {
                reset();
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(offset, target).setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (scroller == animator) {
                    scroller = null;
                }
            }
        });
        scroller = animator;
        animator.start();
    }

    private boolean isScrolling() {
        return scroller != null && scroller.isRunning();
    }

    private int edgeHeight() {
        View edge = direction == UP ? footerView : headerView;
        return edge == null ? 0 : edge.getMeasuredHeight();
    }

    private void applyOffset() {
        if (headerView != null) {
            headerView.setTranslationY(offset);
        }
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (footerView != null) {
            footerView.setTranslationY(offset);
        }
    }

    /** The header view hears only of pulls down, the footer view only of pulls up, other handlers of both. */
    private List<PtrUIHandler> handlersForDirection() {
        List<PtrUIHandler> handlers = new ArrayList<>();
        for (PtrUIHandler handler : uiHandlers) {
            if (handler == (direction == UP ? headerView : footerView)) {
                continue;
            }
            handlers.add(handler);
        }
        return handlers;
    }
}
