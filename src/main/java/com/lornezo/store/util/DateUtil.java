/*
 * Static helpers for the shop code's dates: they format a Date or the current time with
 * SimpleDateFormat patterns, parse strings back into Date, and build day or minute boundaries as
 * Date, Timestamp or string. Most formatting goes through formatByPattern, and most parsing goes
 * through parseDate, which the relative-time and reformatting helpers call and whose
 * ParseException they swallow, returning an empty string. A new SimpleDateFormat is built on every
 * call, so no formatter state is shared between threads. The only shared state is the pattern
 * strings and the month-length table that nextDay reads.
 */
package com.lornezo.store.util;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期相关工具类
 *
 */
@SuppressLint("SimpleDateFormat")
public final class DateUtil {
	
    //提供一些常用固定的日期时间格式
    public static String fullDateTimeFormat = "yyyy-MM-dd HH:mm:ss";  // 完整时间格式
    public static String minuteFormat = "yyyy-MM-dd HH:mm";  // 精确到分钟
    public static String timeFormat = "HH:mm";
    public static String monthDayFormat = "MM-dd";
    public static String monthFormat = "MM";
    public static String dayFormat = "dd";
    public static String dateFormat = "yyyy-MM-dd";
    public static String monthDayTimeFormat = "MM-dd HH:mm";
    /**
     * SimpleDateFormat copies digits and colons literally, so this pattern always prints "00:00"
     * after the date, whatever the time of day.
     */
    public static String dayStartFormat = "yyyy-MM-dd 00:00";

    // 月份(1-12) -> 当月天数(平年)
    public static final SparseIntArray daysInMonth = new SparseIntArray(12);

    static {
        daysInMonth.put(1, 31);
        // Only the common-year length is stored; nextDay replaces February's 28 with 29 when the
        // year is a leap year.
        daysInMonth.put(2, 28);
        daysInMonth.put(3, 31);
        daysInMonth.put(4, 30);
        daysInMonth.put(5, 31);
        daysInMonth.put(6, 30);
        daysInMonth.put(7, 31);
        daysInMonth.put(8, 31);
        daysInMonth.put(9, 30);
        daysInMonth.put(10, 31);
        daysInMonth.put(11, 30);
        daysInMonth.put(12, 31);
    }

    /**
     * 获取当前时间,完整时间格式
     * @return String
     */
    public static String currentDateTime() {
        return formatByPattern(fullDateTimeFormat, new Date());
    }

    /**
     * 由指定的时间格式格式化当前时间
     * @return String
     */
    public static String formatNow(String format) {
        return formatByPattern(format, new Date());
    }
	
	//今天中文日期
	public static String todayChineseDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
		Date date = new Date(System.currentTimeMillis());
		return sdf.format(date);
	}

    /**
     * 按指定格式格式化昨天的日期
     * @return String
     */
    public static String formatYesterday(String format) {
        return formatByPattern(format, yesterday());
    }

    /**
     * 按指定格式格式化7天前的日期
     * @return String
     */
    public static String formatWeekAgo(String format) {
        return formatByPattern(format, sevenDaysAgo());
    }

    /**
     * 获取今日day天前的日期
     * @return
     */
    public static Date daysAgo(int day) {
        Calendar calendar = Calendar.getInstance();
        // A positive day moves back in time and a negative one moves forward; 0 returns the
        // current moment unchanged.
        if (day != 0) {
            calendar.add(Calendar.DATE, -day);
            return calendar.getTime();
        }
        return  calendar.getTime();
    }

    /**
     * build Calendar instance by specified date
     * @param dateStr date string
     * @return Calendar
     */
    public static Calendar parseCalendar(String dateStr) {
        // Anything after the date part is ignored, so "2017-01-01 12:00" gives local midnight of
        // 2017-01-01. A string that does not match returns null here, and setTime then fails on
        // it.
        Date date = new SimpleDateFormat("yyyy-MM-dd") .parse(dateStr, new ParsePosition(0));
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return  c;
    }

    /**
     * 格式化Date，输出日期格式
     * @return String
     */
    public static String formatDate(Date dateStr) {
        // Returns an empty string for null, as formatByPattern and formatDateTime also do.
        if (dateStr != null) {
            return new SimpleDateFormat("yyyy-MM-dd").format(dateStr);
        } else {
            return "";
        }
    }
	
	/**
     * 把指定的String日期转化为Date
     * @param pattern:日期型字符串中的日期格式
     * @param dateStr：字符串类型的日期时间
     * @return Date
     * @exception ParseException
     */
    public static final Date parseDate(String pattern, String dateStr) throws ParseException {
        // Pattern letters and the lenient default parsing follow SimpleDateFormat, and the default
        // time zone applies. Trailing text after a full match is ignored.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        try {
            return formatter.parse(dateStr);
        } catch (ParseException pe) {
            // Rethrows with the same message and error offset, so callers see the position where
            // parsing stopped.
            throw new ParseException(pe.getMessage(), pe.getErrorOffset());
        }
    }

    /**
     * 把指定Date类型的时间格式化为指定格式的字符串形式
     * @param pattern：日期字符串中的日期时间格式
     * @param date：Date类型的时间
     * @return String
     */
    public static final String formatByPattern(String pattern, Date date) {
        if (date != null) {
            return new SimpleDateFormat(pattern).format(date);
        } else {
            return "";
        }
    }

    /**
     * 获取当前时间（带毫秒）
     * */
    public static Timestamp currentTimestamp() {
        return new Timestamp(System.currentTimeMillis());
    }

    /**
     * 把完整时间格式化成相对时间
     * 比如yyyy-MM-dd HH:mm:ss
     * @param fullDataTime yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static final String formatRelativeTime(String fullDataTime) {
        // Any ParseException leaves this empty string as the result.
        String result = "";
        try {
            //将传入的字符串转成Date类型
            Date date = parseFullDate(fullDataTime);
            //进行时间计算
            long hour = 60 * 60 * 1000;
            // Months count as 30 days and a year as 12 of those months, so yearDiff reaches 1
            // after 360 days.
            long day = 24 * hour;
            long month = 30 * day;
            long year = 12 * month;
            long localTime = currentTimestamp().getTime() - date.getTime();
            // The later branches reach the same outcome: for a future time every diff is zero or
            // negative, so control falls through to the final "刚刚".
            if (localTime < 0) {
                result = "刚刚";
            }
            long yearDiff = localTime / year;
            // These are whole 24-hour spans, not calendar days. At 10:00, a time of 23:00 the day
            // before is 11 hours back and gives "11小时前". A time 26 hours back gives "昨天" plus
            // HH:mm, and one 50 hours back gives "MM月dd日".
            long dayDiff = localTime / day;
            long hourDiff = localTime / hour;
            // A gap of 90 seconds gives minuteDiff 1 and "1分钟前". Under 60 seconds, every diff is 0
            // and the result is "刚刚".
            long minuteDiff = localTime / (1000 * 60);
            if (yearDiff >= 1) { //1年前
                //直接展示yyyy-MM-dd
                result = formatByPattern(dateFormat, date);
            } else if (dayDiff >= 2) { //2天前
                result = formatByPattern(monthFormat, date) + "月" + formatByPattern(dayFormat, date) + "日";
            } else if (dayDiff >= 1) { //1天前
                result = "昨天" + formatByPattern(timeFormat, date);
            } else if (hourDiff >= 1) { //1小时前
                result = hourDiff + "小时前";
            } else if (minuteDiff >= 1) { //1分钟前
                result = minuteDiff + "分钟前";
            } else { //1分钟内
                result = "刚刚";
            }
        } catch (ParseException pe) {
            // ignored exception
        }
        return result;
    }

    /** 把完整日期时间字符串转化为Date
     * @param fullDateStr ：[yyyy-MM-dd HH:mm:ss]
     * @return Date
     * @exception ParseException
     * */
    public static final Date parseFullDate(String fullDateStr) throws ParseException {
        return parseDate(fullDateTimeFormat, fullDateStr);
    }

    /**
     * parse full date to other format.
     * @param newFormat 转化为目标格式
     * @param dateStr 日期字符串，fullDataFormat格式
     * @return
     */
    public static final String reformatDateTime(String newFormat, String dateStr) {
        String result = "";
        try {
            // The input must match the full date-time pattern. For example, "2017-03-05 08:30:00"
            // with newFormat "MM-dd" gives "03-05". Any failure, including a bad pattern, returns
            // "".
            Date date = parseDate(fullDateTimeFormat, dateStr);
            SimpleDateFormat sdf = new SimpleDateFormat(newFormat);
            result = sdf.format(date);
        } catch (Exception e) {
            // ignored exception
        }
        return result;
    }

    /**
     * @param pattern 格式化成哪种格式
     * @param formatStr dateStr的日期格式
     * @param dateStr 日期字符串
     * @return
     */
    public static final String convertDate(String pattern, String formatStr, String dateStr) {
        String result = "";
        try {
            // formatStr describes the input and pattern describes the output, the reverse of
            // parseDate's argument order.
            Date date = parseDate(formatStr, dateStr);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            result = sdf.format(date);
        } catch (Exception e) {
            // ignored exception
        }
        return result;
    }

    /**
     * yyyy-MM-dd -- > yyyy-MM-dd HH:mm:ss
     * @param str ：[yyyy-MM-dd]
     * @return
     */
    public static final String formatToDateTime(String str) {
        String result = "";
        try {
            // For example, "2017-03-05" becomes "2017-03-05 00:00:00", because parsing a date-only
            // string leaves the time at midnight.
            Date date = parseDate(dateFormat, str);
            SimpleDateFormat sdf = new SimpleDateFormat(fullDateTimeFormat);
            result = sdf.format(date);
        } catch (Exception e) {
            //ignored exception
        }
        return result;
    }

    /**
     * 根据时间判断是否是晚上
     * @return
     */
    public static boolean isNightTime() {
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        // Both bounds are inclusive on the hour, so the whole of 18:00–23:59 and 00:00–06:59 count
        // as night.
        if (currentHour >= 18 || currentHour <= 6) {
            return true;
        }
        return false;
    }

    /**
     * get the next day for given yyyy-MM-dd format date string.
     * @param dateStr the date string
     * @return the next days's date string
     */
    public static String nextDay(String dateStr) {
        int day, month, year;
        // Expects "yyyy-MM-dd". Fewer than three parts or non-numeric parts throw from the
        // indexing or Integer.valueOf.
        String[] dateArrays = dateStr.split("-");
        day = Integer.valueOf(dateArrays[2]);
        month = Integer.valueOf(dateArrays[1]);
        year = Integer.valueOf(dateArrays[0]);
        StringBuffer nextDayStr = new StringBuffer();

        int maxDayOfCurrentMonth = daysInMonth.get(month);
        // 闰年二月有29天
        if (month == 2 && ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)) {
            maxDayOfCurrentMonth = 29;
        }
        // Only a day equal to the month's length rolls over; any other day value is incremented as
        // it is.
        if (day == maxDayOfCurrentMonth) {
            month++;
            day = 1;
            // Rolling past December, "2017-12-31" becomes "2018-01-01".
            if (month == 13) {
                year += 1;
                month = 1;
            }
        } else {
            day++;
        }
        nextDayStr.append(year).append("-");
        // Month and day are zero-padded to two digits; the year is written without padding.
        if (month < 10) {
            nextDayStr.append("0");
        }
        nextDayStr.append(month).append("-");

        if (day < 10) {
            nextDayStr.append("0");
        }
        nextDayStr.append(day);
        return nextDayStr.toString();
    }

    public static final Timestamp startOfDayTimestamp(Date date) {
        Timestamp startTime = null;
        if (date != null) {
            // Timestamp.valueOf needs "yyyy-[m]m-[d]d hh:mm:ss", which this fixed pattern always
            // produces. A null date gives a null Timestamp.
            String str = formatByPattern("yyyy-MM-dd 00:00:00", date);
            startTime = Timestamp.valueOf(str);
        }
        return startTime;
    }

    public static final Timestamp endOfDayTimestamp(Date date) {
        Timestamp endTime = null;
        if (date != null) {
            String str = formatByPattern("yyyy-MM-dd 23:59:59", date);
            endTime = Timestamp.valueOf(str);
        }
        return endTime;
    }

    public static final Timestamp minuteStartTimestamp(Date date) {
        Timestamp minuteStart = null;
        if (date != null) {
            // Keeps the date, hour and minute, fixes seconds to 00 and drops milliseconds. The end
            // variant below uses :59 the same way.
            String str = formatByPattern("yyyy-MM-dd HH:mm:00", date);
            minuteStart = Timestamp.valueOf(str);
        }
        return minuteStart;
    }

    public static final Timestamp minuteEndTimestamp(Date date) {
        Timestamp timestamp = null;
        if (date != null) {
            String str = formatByPattern("yyyy-MM-dd HH:mm:59", date);
            timestamp = Timestamp.valueOf(str);
        }
        return timestamp;
    }

    /**
     * Get Yestoday Date
     * @return Date
     */
    public static Date yesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime();
    }

    public static Date baseDate() {
        // Local midnight of 2017-01-01 in the device's default time zone.
        Calendar c = DateUtil.parseCalendar("2017-01-01");
        return c.getTime();
    }

    /**
     * Get Date from seven days ago
     * @return Date
     */
    public static Date sevenDaysAgo() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -7);
        return calendar.getTime();
    }

    /**
     * get today start date time
     * @return Date
     */
    public static Date todayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        // Milliseconds are not set, so the result keeps the current clock's millisecond, and the
        // end-of-day methods below behave the same way.
        calendar.set(Calendar.SECOND, 0);

        return calendar.getTime();
    }

    /**
     * get today end date time
     * @return Date
     */
    public static Date todayEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTime();
    }

    /**
     * get yesterday start date time
     * @return Date
     */
    public static Date yesterdayStart() {
        Calendar calendar = Calendar.getInstance();
        // Steps back one calendar day first, so the clock fields are then set on yesterday's date.
        calendar.add(Calendar.DATE, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }

    /**
     * get yesterday end date time
     * @return Date
     */
    public static Date yesterdayEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTime();
    }

    /**
     * 格式化日期为完整日期格式: [yyyy-MM-dd HH:mm:ss]
     * @return
     */
    public static final String formatDateTime(Date target) {
        if (target != null) {
            return new SimpleDateFormat(fullDateTimeFormat).format(target);
        } else {
            return "";
        }
    }

    /**
     * get date string with from target date start [yyyy-MM-dd HH:mm:ss]
     * @return
     */
    public static String startOfDayString(Date date) {
        if (date != null) {
            // The date comes from the argument, and "00:00:00" is literal text in the pattern. For
            // a null date the result is "".
            return new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(date);
        } else {
            return "";
        }
    }

    /**
     * get date string with from target date end [yyyy-MM-dd HH:mm:ss]
     * @return
     */
    public static String endOfDayString(Date date) {
        if (date != null) {
            return new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(date);
        } else {
            return "";
        }
    }

    /**
     * 判断接收数据的时间 距离现在过去了多长时间
     *
     * @param param
     * @return
     */
    public static Long millisSince(String param) {
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date current = new Date(System.currentTimeMillis());
        Date recordTime = null;
        try {
            // Returns null, not 0, when param does not match "yyyy-MM-dd HH:mm:ss". Callers must
            // handle a null Long.
            recordTime = parser.parse(param);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        // Elapsed milliseconds from the parsed time to now, negative for a future time. For
        // example, "… 10:00:00" read at 10:01:30 gives 90000.
        long millis = current.getTime() - recordTime.getTime();
        long days = millis / 86400000L;
        long hours = millis % 86400000L / 3600000L;
        long minutes = millis % 3600000L / 60000L;
        long second = millis % 60000L / 1000L;
        return millis;
    }
}
