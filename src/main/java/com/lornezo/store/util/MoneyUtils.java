/*
 * Converts money amounts between yuan strings and fen (hundredths), and does decimal add and
 * multiply through BigDecimal. toFenString and toFen share the same string-based conversion and
 * differ only in returning a String or a Long.
 */
package com.lornezo.store.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyUtils {


    public static String toFenString(String s){
        // Strips dollar signs, full-width yuan signs and commas before parsing. Any other
        // non-digit character makes Long.valueOf throw NumberFormatException.
        String regex = "\\$|\\￥|\\,";
        String s2 = s.replaceAll(regex, "");
        int index = s2.indexOf(".");
        // dot holds the length, so dot - index counts the dot plus the digits after it. Examples:
        // "1,234.5" becomes "12345"+"0" = 123450; "12.345" becomes 1234 (truncated, not rounded);
        // "12." and "12" both become 1200.
        int dot = s2.length();
        Long result = 0L;
        if(index == -1) {
            result = Long.valueOf(s2+"00");
        } else if((dot-index)>=3) {
            //去除小数点的前两位后的值。
            result = Long.valueOf(s2.substring(0, index+3).replace(".", ""));
        } else if((dot-index)==2) {
            result =  Long.valueOf(s2.substring(0, index+2).replace(".", "")+"0");
        } else {
            result =  Long.valueOf(s2.substring(0, index+1).replace(".", "")+"00");
        }

        return result.toString();
    }

    public static Long toFen(String s){
        String regex = "\\$|\\￥|\\,";
        String s2 = s.replaceAll(regex, "");
        int index = s2.indexOf(".");
        int dot = s2.length();
        Long result = 0L;
        if(index == -1) {
            result = Long.valueOf(s2+"00");
        } else if((dot-index)>=3) {
            //去除小数点的前两位后的值。
            result = Long.valueOf(s2.substring(0, index+3).replace(".", ""));
        } else if((dot-index)==2) {
            result =  Long.valueOf(s2.substring(0, index+2).replace(".", "")+"0");
        } else {
            result =  Long.valueOf(s2.substring(0, index+1).replace(".", "")+"00");
        }

        return result;
    }

    /**
     * convert yuan to fen.
     * @param amount yuan amount
     * @return the fen string amount
     */
    public static String yuanToFenString(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0";
        }
        // intValue drops the fraction without rounding, so "12.345" gives 1234.5 and then 1234.
        // For values beyond int range only the low 32 bits are kept.
        BigDecimal price = new BigDecimal(amount);
        return String.valueOf(price.multiply(new BigDecimal(100)).intValue());
    }

    /**
     * convert fen to yuan.
     * @param amount fen amount
     * @return the yuan string amount
     */
    public static String fenToYuan(String amount) {
        BigDecimal price = new BigDecimal(amount);
        // Always two decimal places with HALF_UP, so "1234" gives "12.34" and "5" gives "0.05".
        price = price.divide(new BigDecimal(100),2, RoundingMode.HALF_UP);
        return price.toString();
    }

    /**
     * 计算 amount 减去 basicPrice 的差值
     */
    public static String subtract(String amount,String basicPrice) {
        BigDecimal price = new BigDecimal(amount);
        // The result keeps the larger scale of the two operands, so "10.50" minus "3" gives
        // "7.50".
        return price.subtract(new BigDecimal(basicPrice)).toString();
    }


    public static double add(double d1, double d2) {
        // Going through Double.toString uses the shortest decimal form, so add(0.1, 0.2) returns
        // 0.3 instead of 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.add(b2).doubleValue();
    }


    public static double multiply(double d1, double d2) {//进行乘法运算
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.multiply(b2).doubleValue();
    }


}
