/*
 * Input filter for amount fields. It accepts an edit only when the whole resulting text is digits
 * with at most one dot and at most two decimals.
 */
package com.lornezo.store.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤：只允许数字和一个小数点，最多两位小数
 */
public class DecimalInputFilter implements InputFilter {

    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit: the part before the replaced range,
        // then the new characters, then the rest.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Rejects the edit (returns "") when the text would stop being an amount, e.g. "1.234" or
        // "1.2.3"; anything else is kept as typed.
        if (result.matches("\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?")) {
            // Returning null keeps the edit as typed. Empty text and a lone "." also match, so the
            // user can clear the field or start with the dot.
            return null;
        }
        return "";
    }
}
