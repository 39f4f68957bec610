/*
 * Scanner view finder that draws a square frame, with both the frame border and the laser line
 * painted yellow. The one-argument constructor passes null attributes to the two-argument one.
 */
package com.lornezo.store.ui.consumeSale;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.ViewFinderView;

public class ConsumeViewFinderView extends ViewFinderView {

	public ConsumeViewFinderView(Context context) {
		this(context, null);
	}
	
	public ConsumeViewFinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mSquareViewFinder = true;
		mBorderPaint.setColor(Color.YELLOW);
		mLaserPaint.setColor(Color.YELLOW);
	}
}
