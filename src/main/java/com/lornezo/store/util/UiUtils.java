/*
 * Converts between dp, sp and pixels, and hides the soft keyboard. The context-free overloads use
 * the system display metrics; the others use the given context's resources.
 */
package com.lornezo.store.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 尺寸换算与软键盘
 */
public class UiUtils {

    /**
     * dp to px with the system display metrics, rounded to the nearest pixel.
     */
    public static int dpToPx(float dp) {
        // Resources.getSystem gives the device's display metrics without any app override. E.g. 10
        // dp at density 2.0 gives 20 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Uses the context's own metrics, which follow the app's current configuration.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int pxToDp(Context context, float px) {
        // This is the inverse of dpToPx: 30 px at density 2.0 gives 15 dp, rounded to the nearest
        // whole number.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static int spToPx(float sp) {
        // The user's font size setting also scales the result: 14 sp at a scaled density of 2.0
        // gives 28 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Hides the soft keyboard of the view that has focus, if any.
     */
    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (focused == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
