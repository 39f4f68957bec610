/*
 * Draws a vertical wheel of text rows with the selected row centred, lets the user drag it, then
 * snaps to a row and reports it. The state is selectedIndex plus a pixel offset, offsetY.
 * onTouchEvent adds each drag to offsetY, and moveByRows and shift turn whole rows of offset into
 * index changes without moving the picture. settle then brings the remainder back to 0 and
 * notifies the listener. onDraw places rows at the centre plus step times the row height plus
 * offsetY, shrinking and fading them with distance.
 */
package com.lornezo.store.widget.CustomDatePicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下拖动切换选中项，松手后回到居中位置并回调选中项
 */
public class PickerView extends View {

    /** 同时显示的行数（选中行上下各两行） */
    private static final int VISIBLE_ITEMS = 5;
    /**
     * ARGB colours: dark grey for the selected row, light grey for the others.
     */
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_NORMAL = 0xFF999999;
    /**
     * Milliseconds the snap back to the centre takes.
     */
    private static final long SETTLE_DURATION = 150;

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    private final List<String> dataList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into dataList of the centred row. It is only used while the list is non-empty.
     */
    private int selectedIndex;
    /** Drag offset of the rows in pixels, between one row up and one row down. */
    private float offsetY;
    /**
     * Y of the previous touch event, so each move adds only the new delta.
     */
    private float lastTouchY;
    private boolean canScroll = true;
    private boolean canScrollLoop = true;
    private boolean canShowAnim = true;
    /**
     * Kept so a new touch, or onDestroy, can stop a running snap-back.
     */
    private ValueAnimator settleAnimator;
    private OnSelectListener listener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The list is copied, so later changes to the caller's list don't reach the wheel. The
     * selection returns to the first item.
     */
    public void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        selectedIndex = 0;
        offsetY = 0;
        invalidate();
    }

    /**
     * Selects the item at index, kept inside the list; the listener is not told.
     */
    public void setSelected(int index) {
        if (dataList.isEmpty()) {
            return;
        }
        // E.g. index 9 on a 5-item list selects 4, and a negative index selects 0.
        selectedIndex = Math.max(0, Math.min(index, dataList.size() - 1));
        offsetY = 0;
        invalidate();
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * Whether scrolling past the last item goes on with the first one.
     */
    public void setCanScrollLoop(boolean canScrollLoop) {
        this.canScrollLoop = canScrollLoop;
    }

    /**
     * Whether the rows glide back to the centre after a drag.
     */
    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    /**
     * Drops the listener and cancels the animation so no callback or redraw happens after the view
     * is gone.
     */
    public void onDestroy() {
        listener = null;
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    /**
     * A list too short to fill the wheel does not loop, so no item shows twice.
     */
    private boolean looping() {
        // E.g. 5 items never loop, while 6 items loop when looping is enabled.
        return canScrollLoop && dataList.size() > VISIBLE_ITEMS;
    }

    private float itemHeight() {
        // Five rows fill the height, e.g. a 500 px view gives 100 px rows.
        return getHeight() / (float) VISIBLE_ITEMS;
    }

    /**
     * The item that is step rows away from the selected one, or null past either end when not
     * looping.
     */
    private String itemAt(int step) {
        int index = selectedIndex + step;
        int size = dataList.size();
        if (looping()) {
            // The double modulo keeps negative indexes in range: step -2 from index 0 of 8 items
            // gives ((-2 % 8) + 8) % 8 = 6.
            index = ((index % size) + size) % size;
        } else if (index < 0 || index >= size) {
            return null;
        }
        return dataList.get(index);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before layout the height is 0, which would give zero-height rows.
        if (dataList.isEmpty() || getHeight() == 0) {
            return;
        }
        float rowHeight = itemHeight();
        float centerY = getHeight() / 2f;
        // half is 3, one more than the two rows shown on each side, so a row sliding in from the
        // edge during a drag is drawn too.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int step = -half; step <= half; step++) {
            String item = itemAt(step);
            if (item == null) {
                continue;
            }
            float y = centerY + step * rowHeight + offsetY;
            // distance is 0 at the centre and 1 at three rows away. With 100 px rows, a row 150 px
            // off centre gets 0.5.
            float distance = Math.min(1f, Math.abs(y - centerY) / (rowHeight * half));
            // Text is 60% of the row height at the centre and 40% at the edge, e.g. 60 px and 40
            // px for 100 px rows.
            paint.setTextSize(rowHeight * (0.6f - 0.2f * distance));
            // The dark colour follows the selected index, not the position, so the selected row
            // keeps it while being dragged.
            paint.setColor(step == 0 ? COLOR_SELECTED : COLOR_NORMAL);
            // Alpha is set after setColor because setColor replaces it. It fades from 255 at the
            // centre to 76 at distance 1.
            paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs vertically on y.
            canvas.drawText(item, getWidth() / 2f, y - (metrics.ascent + metrics.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When scrolling is off or the list is empty, normal View handling takes the event.
        if (!canScroll || dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch freezes a running snap-back, and offsetY keeps the value it had.
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down makes offsetY positive, which brings earlier items toward
                // the centre.
                offsetY += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                moveByRows();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past half a row the neighbour becomes the selection.
                if (Math.abs(offsetY) > itemHeight() / 2) {
                    // Dragging down selects the previous item. E.g. with 100 px rows, an offset of
                    // 60 becomes -40 after shift(-1), and settle then brings it to 0.
                    shift(offsetY > 0 ? -1 : 1);
                }
                // The listener is told even when the selection did not change.
                settle();
                return true;
            default:
                return true;
        }
    }

    /**
     * Turns whole rows of drag into a new selection; the rest stays as offset.
     */
    private void moveByRows() {
        float rowHeight = itemHeight();
        boolean moved = true;
        // E.g. 250 px of offset with 100 px rows gives two shifts: 250, then 150, then 50. moved
        // stops the loop at a non-looping end, where shift fails.
        while (moved && Math.abs(offsetY) >= rowHeight) {
            moved = shift(offsetY > 0 ? -1 : 1);
        }
        if (!looping()) {
            // The ends can't be pulled away from the centre.
            if (selectedIndex == 0 && offsetY > 0 || selectedIndex == dataList.size() - 1 && offsetY < 0) {
                offsetY = 0;
            }
        }
    }

    /**
     * Moves the selection by one row and the drag offset with it, so the rows stay where they
     * are on screen; false at an end of a list that doesn't loop.
     */
    private boolean shift(int step) {
        int index = selectedIndex + step;
        if (index < 0 || index >= dataList.size()) {
            if (!looping()) {
                return false;
            }
            // Wraps by one step: -1 becomes size - 1 and size becomes 0. This is only reached when
            // looping.
            index = (index + dataList.size()) % dataList.size();
        }
        selectedIndex = index;
        // Selecting the previous item while dragged down one row lowers offsetY by one row height,
        // so the drawn rows stay where they are.
        offsetY += step * itemHeight();
        return true;
    }

    private void settle() {
        // The leftover offset is animated back to 0, or, without animation or with nothing left,
        // set to 0 at once.
        if (canShowAnim && offsetY != 0) {
            settleAnimator = ValueAnimator.ofFloat(offsetY, 0f);
            settleAnimator.setDuration(SETTLE_DURATION);
            settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame writes offsetY and redraws. A new ACTION_DOWN cancels the
                    // animation partway.
                    offsetY = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            settleAnimator.start();
        } else {
            offsetY = 0;
            invalidate();
        }
        // The listener fires at once, before any snap-back animation has finished.
        if (listener != null) {
            listener.onSelect(this, dataList.get(selectedIndex));
        }
    }
}
