/*
 * Reserves space for a divider and draws it between the items of a RecyclerView laid out in one
 * direction. The dividers can also go before the first item and after the last. getItemOffsets
 * adds the divider's thickness before or after each item, and onDraw paints into that same space,
 * so the two must apply the same first, middle and last rules. The thickness comes from size(),
 * which depends on the orientation.
 */
package com.lornezo.store.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：在相邻条目之间画分割线，可选在第一条之前和最后一条之后也画
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Starts as the theme's listDivider. When it is null, no space is reserved and nothing is
     * drawn.
     */
    private Drawable divider;
    private final int orientation;
    private final boolean showFirstDivider;
    private final boolean showLastDivider;

    /**
     * @param orientation LinearLayoutManager.VERTICAL (1) or HORIZONTAL (0)
     * @param showFirstDivider also a divider before the first item
     * @param showLastDivider also a divider after the last item
     */
    public DividerItemDecoration(Context context, int orientation, boolean showFirstDivider, boolean showLastDivider) {
        // Reads android:listDivider from the context's theme. recycle hands the TypedArray back
        // and must come after the read.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
        this.showFirstDivider = showFirstDivider;
        this.showLastDivider = showLastDivider;
    }

    /**
     * Changes the divider used by later offset and draw passes.
     */
    protected void setDivider(Drawable divider) {
        this.divider = divider;
    }

    private int size() {
        if (divider == null) {
            return 0;
        }
        // The thickness along the list: the drawable's height for vertical lists, its width for
        // horizontal ones.
        return orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed have no adapter position and get no extra space.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // E.g. 3 items with neither flag set: items 0 and 1 get a gap after them, and item 2 gets
        // none.
        int before = position == 0 && showFirstDivider ? size() : 0;
        // state.getItemCount gives the total item count, so the last item is known even when it is
        // off screen.
        boolean last = position == state.getItemCount() - 1;
        // Each gap belongs to the item above it, or to its left, so a gap between two items is
        // reserved only once.
        int after = !last || showLastDivider ? size() : 0;
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int size = size();
        // Only attached children are drawn, and the loop visits them in child order rather than
        // adapter order.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // Margins are added so the divider sits outside the child's margin, inside the space
            // from getItemOffsets.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            boolean last = position == state.getItemCount() - 1;
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Spans the parent's width inside its padding.
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                if (position == 0 && showFirstDivider) {
                    // The leading divider ends where the child's top margin starts and reaches
                    // size pixels up.
                    int bottom = child.getTop() - params.topMargin;
                    divider.setBounds(left, bottom - size, right, bottom);
                    divider.draw(c);
                }
                if (!last || showLastDivider) {
                    // E.g. child bottom 300, bottom margin 8 and a 2 px divider give bounds from
                    // 308 to 310.
                    int top = child.getBottom() + params.bottomMargin;
                    divider.setBounds(left, top, right, top + size);
                    divider.draw(c);
                }
            } else {
                // Spans the parent's height inside its padding.
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                if (position == 0 && showFirstDivider) {
                    int right = child.getLeft() - params.leftMargin;
                    divider.setBounds(right - size, top, right, bottom);
                    divider.draw(c);
                }
                if (!last || showLastDivider) {
                    int left = child.getRight() + params.rightMargin;
                    divider.setBounds(left, top, left + size, bottom);
                    divider.draw(c);
                }
            }
        }
    }
}
