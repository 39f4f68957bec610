/*
 * Extends the barcode scanner's viewfinder. After the library draws its frame, a fixed white hint
 * is drawn centred beneath the scanning frame.
 */
package com.lornezo.store.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import me.dm7.barcodescanner.core.ViewFinderView;

/**
 * 会员码、券码扫描框：在扫描框下方居中显示提示文字
 */
public class CustomViewCodeFinderView extends ViewFinderView {
    public final static String hintText = "将二维码/条码放入框内，即可自动扫描";
    public final static int textSizeSp = 14;

    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomViewCodeFinderView(Context context) {
        this(context, null);
    }

    public CustomViewCodeFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hintPaint.setColor(Color.WHITE);
        hintPaint.setTextAlign(Paint.Align.CENTER);
        // Converts 14 sp to pixels with the view's display metrics, so the hint follows the user's
        // font size setting.
        hintPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                getResources().getDisplayMetrics()));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect framingRect = getFramingRect();
        // While there is no framing rect, only the library's own drawing appears.
        if (framingRect != null) {
            // The baseline sits two text sizes below the frame's bottom edge, e.g. 84 px below it
            // for 42 px text.
            canvas.drawText(hintText, framingRect.centerX(), framingRect.bottom + hintPaint.getTextSize() * 2, hintPaint);
        }
    }
}
