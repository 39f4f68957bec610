/*
 * Parses numbers from user or server text with a fallback instead of exceptions. Also formats
 * numbers with DecimalFormat patterns and strips white space from text. The parsers rely on
 * StringUtils2.isBlank to short-cut empty input.
 */
package com.lornezo.store.util;

import java.text.DecimalFormat;

/**
 * 字符串与数字之间的转换、格式化
 */
public class StringUtils {

    /**
     * Null, blank or text that is no number gives 0.
     */
    public static double parseDouble(String s) {
        if (StringUtils2.isBlank(s)) {
            return 0d;
        }
        try {
            // The text is trimmed first, so " 3.5 " gives 3.5. Double.parseDouble also accepts
            // forms like "1e3" and "NaN".
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /**
     * Works like parseDouble but with a caller-chosen fallback. An out-of-range value such as
     * "3000000000" also gives the default, because parseInt throws for it.
     */
    public static int parseIntOrDefault(String s, int defaultValue) {
        if (StringUtils2.isBlank(s)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Formats with a DecimalFormat pattern, e.g. 12.5 with "0.00" gives "12.50".
     */
    public static String formatDouble(double value, String pattern) {
        // A new DecimalFormat is built on each call with the default locale's symbols, so the
        // decimal separator can differ by device locale.
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * Same as formatDouble but for ints, e.g. 7 with "00" gives "07".
     */
    public static String formatInt(int value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * Drops every white space character, e.g. "138 0013 8000" gives "13800138000"; null stays null.
     */
    public static String removeWhitespace(String s) {
        if (s == null) {
            return null;
        }
        return s.replaceAll("\\s+", "");
    }
}
