/*
 * Converts between epoch milliseconds or Date objects and strings in the 年/月/日 pattern, with or
 * without an HH:mm:ss suffix, and rewrites such strings into the dash-separated yyyy-MM-dd form.
 * Every public format or parse call picks its pattern through getChinesePattern and builds a new
 * SimpleDateFormat for that call, so no formatter state is shared between calls or threads.
 */
package com.lornezo.store.widget.CustomDatePicker;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 中文日期格式化工具
 */
public class ChineseDateUtils {

    private static final String CHINESE_DATE_PATTERN = "yyyy年MM月dd日";
    private static final String CHINESE_DATE_TIME_PATTERN = "yyyy年MM月dd日 HH:mm:ss";
    private static final String ISO_DATE_PATTERN = "yyyy-MM-dd";
    private static final String ISO_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 时间毫秒数转换为汉字日期格式字符串，如：2014年06月20日 23:59:59
     *
     * @param timeMillis 时间戳
     * @param showTime   是否需要显示时分秒
     * @return 格式化后的时间字符串
     */
    public static String formatChineseMillis(long timeMillis, boolean showTime) {
        return formatMillisPattern(timeMillis, getChinesePattern(showTime));
    }

    /**
     * 时间毫秒数转换为制定格式日期字符串
     *
     * @param timeMillis  时间戳
     * @param datePattern 日期表达式
     * @return 格式化后的时间字符串
     */
    private static String formatMillisPattern(long timeMillis, String datePattern) {
        // Formats in the default time zone; Locale.CHINA has no visible effect here because the
        // patterns hold only numeric fields and literal characters.
        return new SimpleDateFormat(datePattern, Locale.CHINA).format(new Date(timeMillis));
    }

    /**
     * 日期对象转换为汉字日期格式字符串，如：2014年06月20日 23:59:59
     *
     * @param date     日期对象
     * @param showTime 是否需要显示时分秒
     * @return 格式化后的时间字符串
     */
    public static String formatChineseDate(Date date, boolean showTime) {
        return formatDatePattern(date, getChinesePattern(showTime));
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
     * 汉字时间解析为时间戳
     *
     * @param timeStr  时间字符串
     * @param showTime 是否包含时分秒
     * @return 解析结果时间戳
     */
    public static long parseChineseMillis(String timeStr, boolean showTime) {
        return parseMillisPattern(timeStr, getChinesePattern(showTime));
    }

    /**
     * 解析为时间戳
     *
     * @param time        时间字
     * @param datePattern 时间表达式
     * @return 解析结果时间毫秒数
     */
    private static long parseMillisPattern(String time, String datePattern) {
        long millis = 0L;
        try {
            // Any Throwable is swallowed and leaves the result at 0, so callers cannot tell a
            // failed parse from the epoch itself.
            millis = new SimpleDateFormat(datePattern, Locale.CHINA).parse(time).getTime();
        } catch (Throwable ignored) {
        }
        return millis;
    }

    private static String getChinesePattern(boolean showTime) {
        // With showTime true the pattern needs a space and HH:mm:ss after the day, so a date-only
        // string parsed this way fails and yields 0.
        return showTime ? CHINESE_DATE_TIME_PATTERN : CHINESE_DATE_PATTERN;
    }

    public static String toIsoDate(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        // The ParsePosition overload returns null instead of throwing on a mismatch, which turns
        // into a null result below. It reads only a matching prefix, so trailing text is ignored.
        // These formatters use the default locale rather than Locale.CHINA.
        Date date = format.parse(time, new ParsePosition(0));
        format = new SimpleDateFormat("yyyy-MM-dd");
        return date == null ? null : format.format(date);
    }

    public static String toIsoDateTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date date = format.parse(time, new ParsePosition(0));
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return date == null ? null : format.format(date);
    }
}
