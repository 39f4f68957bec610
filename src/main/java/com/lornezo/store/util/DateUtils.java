/*
 * Static helpers that format millisecond timestamps, relative times and durations with
 * SimpleDateFormat and Calendar in the default locale, and parse time strings back to
 * milliseconds. formatRelativeTimeFrom chains parseToMillis into formatRelativeTime, and
 * formatMonthBoundary ends in formatTimestamp. Each call makes its own SimpleDateFormat, so no
 * formatter is shared between threads.
 */
package com.lornezo.store.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final long SECONDS_PER_MINUTE = 60;
    private static final long SECONDS_PER_HOUR = 60 * 60;
    private static final long SECONDS_PER_DAY = 3600 * 24;
    private static final long SECONDS_PER_YEAR = 3600 * 24 * 365;

    /**
     * 返回相对时间，并在后面添加单位
     *
     * @param now 当前时间
     * @param time 目标时间
     * @return 相对时间，例如：5分钟，1秒
     */
    public static String formatRelativeTime(long now, long time) {
        // The difference is truncated to whole seconds and the comparisons below are strict. So
        // exactly 60 s gives "60秒", and 90 s gives 90/60, "1分钟". A time later than now gives a
        // negative count with 秒. A year is counted as 365 days.
        long result = (now - time) / 1000;

        if (result > SECONDS_PER_YEAR) {
            return (result / SECONDS_PER_YEAR) + "年";
        } else if (result > SECONDS_PER_DAY) {
            return (result / SECONDS_PER_DAY) + "天";
        } else if (result > SECONDS_PER_HOUR) {
            return (result / SECONDS_PER_HOUR) + "小时";
        } else if (result > SECONDS_PER_MINUTE) {
            return (result / SECONDS_PER_MINUTE) + "分钟";
        }
        return result + "秒";
    }

    /**
     * 返回从开始时间到结束时间的时分秒
     *
     * @param start 开始时间
     * @param end 结束时间
     * @return 时分秒字符串数组
     */
    public static String[] splitDuration(long start, long end) {
        String[] result = new String[3];

        // The absolute difference is used, so the order of start and end doesn't matter. Example:
        // 3725000 ms is 3725 s, giving h = 1, m = 125/60 = 2 and s = 125 % 60 = 5, so
        // {"01","02","05"}. Hours are not capped at 24.
        long totalSeconds = start > end ? ((start - end) / 1000) : ((end - start) / 1000);
        long h = totalSeconds / SECONDS_PER_HOUR;
        long m = (totalSeconds - h * SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
        long s = (totalSeconds - h * SECONDS_PER_HOUR) % SECONDS_PER_MINUTE;

        result[0] = addZeroToTime(h);
        result[1] = addZeroToTime(m);
        result[2] = addZeroToTime(s);

        return result;
    }

    /**
     * Pads only single-digit values, so 7 becomes "07" and 123 stays "123".
     */
    private static String addZeroToTime(long time) {
        String str = String.valueOf(time);
        return str.length() == 1 ? ("0" + str) : str;
    }

    /**
     * 返回指定毫秒时间前的时间
     *
     * @param millis 毫秒时间
     * @param format 时间格式
     * @return 时间字符串
     */
    public static String formatMillisAgo(long millis, String format) {
        // Subtracts millis from the current clock and formats that moment; for example, 3600000
        // gives the time one hour ago.
        long agoTime = System.currentTimeMillis() - millis;
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(new Date(agoTime));
    }

    /**
     * 返回当前时间字符串
     * @return 当前时间字符串
     */
    public static String formatCurrentTime(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 返回指定毫秒时间时间字符串
     *
     * @return 格式化后的时间字符串
     */
    public static String formatTimestamp(long millis, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(new Date(millis));
    }

    /**
     * 返回相对时间，并在后面添加单位
     *
     * @return 返回相对时间，例如：5分钟，1秒
     */
    public static String formatRelativeTimeFrom(String time, String format) throws ParseException {
        long timeInMillis = parseToMillis(time, format);
        return formatRelativeTime(System.currentTimeMillis(), timeInMillis);
    }

    /**
     * 将时间字符串按照format格式转换为毫秒
     *
     * @param timeString 时间字符串
     * @return 返回单位为毫秒
     * @exception ParseException
     */
    public static long parseToMillis(String timeString, String format) throws ParseException {
        // SimpleDateFormat.parse throws ParseException when the start of timeString doesn't match
        // format. Text after a matching prefix is ignored.
        Date date = parseDate(timeString, format);
        return date == null ? 0 : toMillis(date);
    }

    private static Date parseDate(String timeString, String format) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.parse(timeString);
    }

    private static long toMillis(Date date) {
        return date.getTime();
    }

    public static String formatMonthBoundary(boolean isOfMonth, int year, int month, String format) {
        // The Calendar month is zero-based. Setting day 1 and then subtracting one day lands on
        // the last day of the month before the given one, at 23:59:59. Milliseconds are not set,
        // so they keep the current clock's value.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.add(Calendar.DATE, -1);

        long millis;
        // With isOfMonth the result moves back to day 1 of that earlier month, still at 23:59:59;
        // otherwise its last day is used.
        if (isOfMonth) {
            calendar.set(Calendar.DATE, 1);
            millis = calendar.getTime().getTime();
        } else {
            millis = calendar.getTime().getTime();
        }
        return formatTimestamp(millis, format);
    }
}
