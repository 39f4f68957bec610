/*
 * Turns yyyy.MM.dd day strings into the labels 今天 and 昨天 when they fall on today or yesterday, and
 * splits labels or dates back into year, month and day parts. It also checks whether a day string
 * is yesterday, today or tomorrow against the current clock. The offset and day-check methods
 * parse through one per-thread formatter from getFormatter and compare year and day-of-year with a
 * fresh Calendar for now.
 */
package com.lornezo.store.widget.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 相对日期格式化工具，如：昨天、今天、明天等
 */
public class RelativeDateUtils {

    private static final String YESTERDAY_TEXT = "昨天";
    private static final String TODAY_TEXT = "今天";

    /**
     * SimpleDateFormat keeps mutable parse state, so each thread gets its own instance, created
     * lazily on first use.
     */
    private static ThreadLocal<SimpleDateFormat> formatterHolder = new ThreadLocal<>();

    /**
     * 获取当前线程的日期格式化器
     */
    public static SimpleDateFormat getFormatter() {
        if (formatterHolder.get() == null) {
            formatterHolder.set(new SimpleDateFormat(DATE_PATTERN, Locale.CHINA));
        }
        return formatterHolder.get();
    }

    /** 日期表达式 */
    private static final String DATE_PATTERN = "yyyy.MM.dd";

    private static final int YESTERDAY_OFFSET = -1;
    private static final int TODAY_OFFSET = 0;
    private static final int TOMORROW_OFFSET = 1;
    /**
     * Marks any day other than yesterday or today. getDayOffset never returns TOMORROW_OFFSET,
     * which is read only by isTomorrow.
     */
    private static final int OTHER_OFFSET = 10000;

    /**
     * yyyy.MM.dd格式字符串转换为含义天数，如：昨天、今天，其余日期原样返回
     *
     * @param date 日期
     * @return 相对天数名称，解析失败返回null
     */
    public static String toRelativeDay(String date) {
        String relative = date;
        try {
            // Only offsets -1 and 0 get labels. Tomorrow and every other day keep the original
            // string, and a parse failure returns null.
            int offset = getDayOffset(date);
            switch (offset) {
                case YESTERDAY_OFFSET:
                    relative = YESTERDAY_TEXT;
                    break;
                case TODAY_OFFSET:
                    relative = TODAY_TEXT;
                    break;
                default:
                    break;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            relative = null;
        }
        return relative;
    }

    /**
     * 计算日期距离今天的天数差：-1代表昨天，0代表今天，其余返回10000
     *
     * @param date 日期
     * @return 相对今天的日期差
     */
    public static int getDayOffset(String date) throws ParseException {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));
        Calendar queryDate = Calendar.getInstance();
        queryDate.setTime(getFormatter().parse(date));
        // Dates are compared only within the same calendar year, so a date in another year gives
        // OTHER_OFFSET even when it is the adjacent day. Within a year the day-of-year difference
        // decides; for example, the day before today gives -1.
        if (queryDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            int offset = queryDate.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);
            switch (offset) {
                case 0:
                    return TODAY_OFFSET;
                case -1:
                    return YESTERDAY_OFFSET;
                default:
                    return OTHER_OFFSET;
            }
        }
        return OTHER_OFFSET;
    }

    /**
     * 是否为昨天
     *
     * @param date 日期
     * @return 是否为昨天
     */
    public static boolean isYesterday(String date) throws ParseException {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));
        Calendar queryDate = Calendar.getInstance();
        queryDate.setTime(getFormatter().parse(date));
        return (queryDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)) && (queryDate.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == YESTERDAY_OFFSET);
    }

    /**
     * 是否为今天
     *
     * @param date 日期
     * @return 是否为今天
     */
    public static boolean isToday(String date) throws ParseException {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));
        Calendar queryDate = Calendar.getInstance();
        queryDate.setTime(getFormatter().parse(date));
        return queryDate.get(Calendar.YEAR) == today.get(Calendar.YEAR) && (queryDate.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == TODAY_OFFSET);
    }

    /**
     * 是否为明天
     *
     * @param date 日期
     * @return 是否为明天
     */
    public static boolean isTomorrow(String date) throws ParseException {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));
        Calendar queryDate = Calendar.getInstance();
        queryDate.setTime(getFormatter().parse(date));
        return queryDate.get(Calendar.YEAR) == today.get(Calendar.YEAR) && (queryDate.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == TOMORROW_OFFSET);
    }

    /**
     * 分割年月日
     *
     * @param date date
     * @return array 年 月 日 数组，array[0] 年，array[1] 月,array[2] 日
     */
    public static String[] splitDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");

        // Reverses the labels from toRelativeDay using the clock at call time. The dot is escaped
        // because split takes a regular expression, so a yyyy.MM.dd string splits into three
        // parts.
        switch(date){
            case "今天":
                date = sdf.format(new Date(System.currentTimeMillis()));
                break;
            case "昨天":
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                date = sdf.format(calendar.getTime());
                break;
        }

        return date.split("\\.");
    }

    /**
     * 获取当月最后一天
     * @return 当月最后一天
     */
    public static Date getLastDayOfMonth() {
        Calendar cal = Calendar.getInstance();
        // Moves to the last day of the current month and keeps the current time of day. The month
        // length comes from getActualMaximum, for example 28 or 29 for February depending on the
        // year.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date date = cal.getTime();
        date=cal.getTime();
        return date;
    }
}
