/*
 * ZBar scanner view whose viewfinder style depends on a type chosen through create. Type 2 gets
 * the product viewfinder, and any other value gets the custom code viewfinder. Both are given a
 * yellow laser and border, a stroke width of 5, 50dp corner lines and a square frame.
 */
package com.lornezo.store.ui.consumeUp;

import android.content.Context;
import android.util.AttributeSet;

import com.lornezo.store.R;
import com.lornezo.store.ui.pruduct.scanner.PruductViewFinderView;
import com.lornezo.store.util.UiUtils;
import com.lornezo.store.widget.CustomViewCodeFinderView;
import me.dm7.barcodescanner.core.ViewFinderView;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

public class ScanCodeView extends ZBarScannerView {

    /**
     * This field is static, so the type set by create is shared by every instance and stays until
     * the next create. It starts at 1, so the plain constructors get the code viewfinder until
     * create is called with 2.
     */
    private static int finderType = 1;
    public ScanCodeView(Context context) {
        this(context, null);
    }
    /**
     * Stores the type before constructing, so it is in place whenever createViewFinderView is
     * called for this view.
     */
    public static ScanCodeView create(Context context, int type){
        finderType = type;
        return new ScanCodeView(context);
    }
    public ScanCodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected IViewFinder createViewFinderView(Context context) {
        ViewFinderView viewFinderView;
        // Any value other than 2, including 1 and 3, falls to the default viewfinder.
        switch (finderType){
            case 2:
                viewFinderView = new PruductViewFinderView(context);
                break;

            default:
                viewFinderView = new CustomViewCodeFinderView(context);
                break;
        }
        viewFinderView.setLaserColor(context.getResources().getColor(R.color.common_s_yellow));
        viewFinderView.setLaserEnabled(true);
        viewFinderView.setBorderStrokeWidth(5);
        viewFinderView.setBorderColor(context.getResources().getColor(R.color.common_s_yellow));
        // The corner line length is converted from 50dp to pixels for the current screen density.
        viewFinderView.setBorderLineLength(UiUtils.dpToPx(context,50));
        viewFinderView.setSquareViewFinder(true);
        return viewFinderView;
    }
}
