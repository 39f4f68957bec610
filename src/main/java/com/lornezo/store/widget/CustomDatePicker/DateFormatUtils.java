package com.lornezo.store.widget.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化工具
 */
public class DateFormatUtils {

    /**
     * The dotted patterns match those used by RelativeDateUtils and getDateList.
     */
    private static final String DATE_PATTERN = "yyyy.MM.dd";
    private static final String DATE_TIME_PATTERN = "yyyy.MM.dd HH:mm";
    private static final String ISO_DATE_PATTERN = "yyyy-MM-dd";
    private static final String ISO_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";
    private static final String DATE_TIME_SECONDS_PATTERN = "yyyy.MM.dd HH:mm:ss";

    /**
     * 时间毫秒数转换为日期格式字符串，如：2014.06.20 23:59:59
     *
     * @param timeMillis 时间戳
     * @param showTime   未使用
     * @return 格式化后的时间字符串
     */
    public static String formatTimeMillis(long timeMillis, boolean showTime) {
        return formatMillis(timeMillis, DATE_TIME_SECONDS_PATTERN);
    }

    /**
     * 时间毫秒数转换为日期格式字符串，如：2014.06.20 23:59
     *
     * @param timeMillis 时间戳
     * @param showTime   是否需要显示时分
     * @return 格式化后的时间字符串
     */
    public static String formatDateMillis(long timeMillis, boolean showTime) {
        return formatMillis(timeMillis, getTimePattern(showTime));
    }

    /**
     * 时间毫秒数转换为制定格式日期字符串
     *
     * @param timeMillis  时间戳
     * @param datePattern 日期表达式
     * @return 格式化后的时间字符串
     */
    private static String formatMillis(long timeMillis, String datePattern) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(datePattern, Locale.CHINA).format(new Date(timeMillis));
    }

    /**
     * 时间毫秒数转换为制定格式日期字符串
     *
     * @param timeMillis  时间戳
     * @param datePattern 日期表达式
     * @return 格式化后的时间字符串
     */
    private static String formatMillisPattern(long timeMillis, String datePattern) {
        return new SimpleDateFormat(datePattern, Locale.CHINA).format(new Date(timeMillis));
    }

    /**
     * 时间毫秒数转换为ISO国际日期格式字符串，如：2014-06-20 23:59
     *
     * @param timeMillis 时间戳
     * @param showTime   是否需要显示时分
     * @return 格式化后的时间字符串
     */
    public static String formatIsoMillis(long timeMillis, boolean showTime) {
        return formatMillisPattern(timeMillis, getIsoPattern(showTime));
    }

    /**
     * 日期对象转换为日期格式字符串，如：2014.06.20 23:59
     *
     * @param date     日期对象
     * @param showTime 是否需要显示时分
     * @return 格式化后的时间字符串
     */
    public static String formatDate(Date date, boolean showTime) {
        return formatDatePattern(date, getTimePattern(showTime));
    }

    /**
     * 日期对象转换为制定格式日期字符串
     *
     * @param date        日期对象
     * @param datePattern 日期表达式
     * @return 格式化后的时间字符串
     */
    private static String formatDatePattern(Date date, String datePattern) {
        return new SimpleDateFormat(datePattern, Locale.CHINA).format(date);
    }

    /**
     * 时间字符串解析为时间戳
     *
     * @param timeStr  时间字符串
     * @param showTime 是否包含时分
     * @return 解析结果时间戳
     */
    public static long parseTimeMillis(String timeStr, boolean showTime) {
        return parseMillis(timeStr, getTimePattern(showTime));
    }

    /**
     * 解析为时间戳
     *
     * @param time        时间字
     * @param datePattern 时间表达式
     * @return 解析结果时间毫秒数
     */
    private static long parseMillis(String time, String datePattern) {
        // Any failure, including null input or a string that does not match the pattern, returns
        // 0. Callers treat values <= 0 as invalid.
        long millis = 0L;
        try {
            millis = new SimpleDateFormat(datePattern, Locale.CHINA).parse(time).getTime();
        } catch (Throwable ignored) {
        }
        return millis;
    }

    /**
     * The pattern with time has no seconds.
     */
    private static String getTimePattern(boolean showTime) {
        return showTime ? DATE_TIME_PATTERN : DATE_PATTERN;
    }

    private static String getIsoPattern(boolean showTime) {
        return showTime ? ISO_DATE_TIME_PATTERN : ISO_DATE_PATTERN;
    }
}
