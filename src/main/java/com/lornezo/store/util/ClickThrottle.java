/*
 * Suppresses repeated taps across the whole app. Every call compares against one shared last view
 * id and last click time, then overwrites them.
 */
package com.lornezo.store.util;

import android.view.View;

/**
 * 防止快速重复点击
 */
public class ClickThrottle {

    private static final long MIN_INTERVAL_MILLIS = 1000;

    private static int lastViewId = View.NO_ID;
    private static long lastClickTime;

    /**
     * True when the same view was clicked less than a second ago; that click is then ignored by
     * the caller. A click on another view always counts.
     */
    public static synchronized boolean isFastClick(View view) {
        long now = System.currentTimeMillis();
        int viewId = view.getId();
        // E.g. taps on view 5 at 1000 ms and 1800 ms: the second is fast. A tap on view 7 in
        // between would reset the pair, so neither tap would be fast.
        boolean fast = viewId == lastViewId && now - lastClickTime < MIN_INTERVAL_MILLIS;
        // The pair is updated even for a fast click, so tapping every 900 ms stays throttled.
        lastViewId = viewId;
        lastClickTime = now;
        return fast;
    }
}
