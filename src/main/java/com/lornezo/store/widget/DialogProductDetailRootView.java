/*
 * RelativeLayout that caps its own height at screen height minus 160dp. onMeasure swaps the
 * parent's height spec for an AT_MOST spec with that cap and leaves the width spec unchanged. The
 * shorter constructors chain to the three-argument one, which keeps the context used for the dp
 * conversion.
 */
package com.lornezo.store.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.lornezo.store.util.UiUtils;

/**
 * 高度不超过屏幕高度减去160dp的根布局
 */

public class DialogProductDetailRootView extends RelativeLayout {
    private Context context;

    public DialogProductDetailRootView(Context context) {
        this(context, null);
    }

    public DialogProductDetailRootView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialogProductDetailRootView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //最大高度为屏幕高度减去160dp
        int maxHeight = this.getResources().getDisplayMetrics().heightPixels - UiUtils.dpToPx(context, 160f);
        // The parent's height spec is dropped, so even an exact height becomes only an upper
        // bound. If 160dp converts to 480px, a 1920px-tall screen caps the layout at 1440px.
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
