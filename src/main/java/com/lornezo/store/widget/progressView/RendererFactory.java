/*
 * Picks a Renderer for one chart value. LINEAR mode gets a LinearValueRenderer, and any other
 * mode, null included, gets an OverdrawValueRenderer with the same bounds.
 */
package com.lornezo.store.widget.progressView;

import android.graphics.RectF;

class RendererFactory {


    public static Renderer getRenderer(
            final AnimationMode animationMode,
            final FitChartValue fitChartValue,
            final RectF rectF
    ) {
        if (animationMode == AnimationMode.LINEAR) {
            return new LinearValueRenderer(rectF, fitChartValue);
        }
        return new OverdrawValueRenderer(rectF, fitChartValue);
    }
}
