/*
 * Picks which renderer RendererFactory gives FitChart. FitChart fixes it at OVERDRAW.
 */
package com.lornezo.store.widget.progressView;

/**
 * How the chart's values appear: LINEAR reveals them one after another around the circle,
 * OVERDRAW grows all of them at once from their own start.
 */
public enum AnimationMode {
    LINEAR,
    OVERDRAW
}
