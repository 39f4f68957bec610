/*
 * Holds the shared null and empty checks for text, collections, maps and arrays. Also checks user
 * input against precompiled patterns: mobile number, SMS code, voucher code, password and amount.
 * Every format check returns false for null rather than throwing.
 */
package com.lornezo.store.util;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 字符串、集合的判空及格式校验
 */
public class StringUtils2 {

    /**
     * Exactly eleven digits with a leading 1, e.g. "13800138000".
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /**
     * Four to six digits, nothing else.
     */
    private static final Pattern SMS_CODE = Pattern.compile("^\\d{4,6}$");
    /** 券码：字母和数字 */
    private static final Pattern CODE = Pattern.compile("^[A-Za-z0-9]+$");
    /** 6～12位，数字加字母组合 */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z0-9]{6,12}$");
    /** 金额：最多两位小数 */
    private static final Pattern AMOUNT = Pattern.compile("^\\d+(\\.\\d{1,2})?$");

    /**
     * Null, an empty text, or an empty collection, map or array.
     */
    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            // Only the length counts, so " " is not empty. Use isBlank for that.
            return ((CharSequence) o).length() == 0;
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).isEmpty();
        }
        if (o.getClass().isArray()) {
            // Array.getLength also covers primitive arrays such as int[].
            return Array.getLength(o) == 0;
        }
        // Any other object, numbers included, counts as not empty.
        return false;
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }

    /**
     * Null, empty, or white space only.
     */
    public static boolean isBlank(CharSequence s) {
        // trim drops only characters up to U+0020, so other spaces such as the full-width U+3000
        // count as content.
        return s == null || s.toString().trim().length() == 0;
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmptyList(Collection<?> list) {
        return !isEmptyList(list);
    }

    public static boolean isMobileNumber(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    public static boolean isSmsCode(String s) {
        return s != null && SMS_CODE.matcher(s).matches();
    }

    public static boolean isValidCode(String s) {
        return s != null && CODE.matcher(s).matches();
    }

    public static boolean isValidPassword(String s) {
        return s != null && PASSWORD.matcher(s).matches();
    }

    /**
     * An amount that can't be charged: blank, not a number with at most two decimals, or zero.
     */
    public static boolean isInvalid(String amount) {
        // The pattern is checked on the trimmed text, so " 5 " is valid, while negatives and
        // exponents fail.
        if (amount == null || !AMOUNT.matcher(amount.trim()).matches()) {
            return true;
        }
        // Text can pass the pattern and still be zero, e.g. "0.00", which signum rejects. A
        // negative sign can't get this far.
        return new BigDecimal(amount.trim()).signum() <= 0;
    }
}
