/*
 * ZBar camera scanner view that changes only the overlay: createViewFinderView returns
 * ConsumeViewFinderView in place of the library's default viewfinder. Scanning and decoding stay
 * with ZBarScannerView.
 */
package com.lornezo.store.ui.consumeSale;

import android.content.Context;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * Camera scanner view for coupon and product codes, framed by ConsumeViewFinderView.
 */
public class ScanView extends ZBarScannerView {

    public ScanView(Context context) {
        // Delegates with null attributes, for creating the view in code rather than from a layout.
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected IViewFinder createViewFinderView(Context context) {
        return new ConsumeViewFinderView(context);
    }
}
