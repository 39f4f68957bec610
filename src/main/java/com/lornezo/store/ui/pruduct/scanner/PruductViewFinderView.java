/*
 * Scanner overlay that draws the library's square framing box and then a hint line of text under
 * it. Both constructors create the paint and call initPaint, which sets a white, anti-aliased text
 * style and asks the base view for a square finder.
 */
package com.lornezo.store.ui.pruduct.scanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import me.dm7.barcodescanner.core.ViewFinderView;

public class PruductViewFinderView extends ViewFinderView {
    public final static String hintText = "请扫描商品码";
    public final static int textSizeSp = 14;

    public final Paint paint;

    public PruductViewFinderView(Context context) {
        super(context);
        paint = new Paint();
        initPaint();
    }

    public PruductViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        initPaint();
    }

    private void initPaint() {
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        // Turns the 14 sp size into pixels with the display's metrics, so the text follows the
        // user's font scale; at a scaled density of 2.0 this gives 28 px.
        float textPixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                textSizeSp, getResources().getDisplayMetrics());
        paint.setTextSize(textPixelSize);
        setSquareViewFinder(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base class draws the frame and mask first, so the hint is painted on top of them.
        super.onDraw(canvas);
        drawHint(canvas);
    }

    private void drawHint(Canvas canvas) {
        Rect framingRect = getFramingRect();
        float x;
        float y;
        if (framingRect != null) {
            // The text starts 210 px right of the frame's left edge, and its baseline sits text
            // size plus 80 px below the bottom; a bottom of 900 with 28 px text gives y = 1008.
            x = framingRect.left + 210;
            y = framingRect.bottom + paint.getTextSize() + 80;
        } else {
            // Without a framing rect, x comes from the canvas height minus the text size and 10,
            // and the baseline is fixed at y = 30.
            x = canvas.getHeight() - paint.getTextSize() - 10;
            y = 30;
        }

        canvas.drawText(hintText, x, y, paint);
    }
}
